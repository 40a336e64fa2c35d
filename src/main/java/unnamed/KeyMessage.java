/*
 * A lite message with no declared fields, so its parsed fields stay unknown.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class KeyMessage extends LiteMessage implements MessageType {
  public static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();

  static {
    registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    // Only code 4 is answered here; dispatchFieldless covers codes 1, 3, 5, 6 and 7 and gives null
    // for the rest.
    return code == 4 ? new KeyMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
