/*
 * Code 4 makes a new empty RegistryOptionsMessage on each call; every other dispatch code is
 * answered by dispatchFieldless using DEFAULT_INSTANCE, which is registered when the class loads.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class RegistryOptionsMessage extends LiteMessage implements MessageType {
  public static final RegistryOptionsMessage DEFAULT_INSTANCE = new RegistryOptionsMessage();

  static {
    registerDefaultInstance(RegistryOptionsMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new RegistryOptionsMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
