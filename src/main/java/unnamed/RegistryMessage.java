/*
 * Answers the lite runtime's dispatch calls: code 4 builds a fresh empty message, and every other
 * code goes to dispatchFieldless along with the one shared default instance.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class RegistryMessage extends LiteMessage implements MessageType {
  public static final RegistryMessage DEFAULT_INSTANCE = new RegistryMessage();

  static {
    registerDefaultInstance(RegistryMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new RegistryMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
