/*
 * A lite message with no fields: code 4 builds a new instance and every other code goes to
 * dispatchFieldless with the default instance registered at class load.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class ConfigMessage extends LiteMessage implements MessageType {
  public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

  static {
    registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new ConfigMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
