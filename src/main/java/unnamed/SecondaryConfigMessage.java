/*
 * Differs from its sibling messages only in naming its shared instance DEFAULT: code 4 makes a new
 * message, and all other codes go to dispatchFieldless with DEFAULT.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class SecondaryConfigMessage extends LiteMessage implements MessageType {
  public static final SecondaryConfigMessage DEFAULT = new SecondaryConfigMessage();

  static {
    registerDefaultInstance(SecondaryConfigMessage.class, DEFAULT);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new SecondaryConfigMessage() : dispatchFieldless(code, DEFAULT);
  }
}
