/*
 * A lite message with no fields: code 4 builds a new instance and every other code goes to
 * dispatchFieldless with the default instance registered at class load.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class DefaultMessage extends LiteMessage implements MessageType {
  public static final DefaultMessage DEFAULT_INSTANCE = new DefaultMessage();

  static {
    registerDefaultInstance(DefaultMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new DefaultMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
