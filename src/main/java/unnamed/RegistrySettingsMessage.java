/*
 * The static block registers DEFAULT_INSTANCE when the class is first loaded; dispatch then builds
 * a new message for code 4 and leaves every other code to dispatchFieldless.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class RegistrySettingsMessage extends LiteMessage implements MessageType {
  public static final RegistrySettingsMessage DEFAULT_INSTANCE = new RegistrySettingsMessage();

  static {
    registerDefaultInstance(RegistrySettingsMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new RegistrySettingsMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
