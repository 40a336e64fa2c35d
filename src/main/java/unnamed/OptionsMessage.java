/*
 * Answers the generated-message dispatch: code 4 makes a new empty instance, and every other code
 * goes to dispatchFieldless with the shared default.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class OptionsMessage extends LiteMessage implements MessageType {
  public static final OptionsMessage defaultInstance = new OptionsMessage();

  static {
    registerDefaultInstance(OptionsMessage.class, defaultInstance);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new OptionsMessage() : dispatchFieldless(code, defaultInstance);
  }
}
