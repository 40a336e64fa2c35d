/*
 * Registers one shared default instance when the class loads; dispatch makes a new instance for
 * code 4 and hands every other code to dispatchFieldless.
 */
package unnamed;

/** A generated lite message whose fields this program never reads (see LiteMessage.dispatchFieldless). */
public final class FlagValueMessage extends LiteMessage implements MessageType {
  /**
   * Must stay declared above the static block, or that block would register null.
   */
  public static final FlagValueMessage DEFAULT_INSTANCE = new FlagValueMessage();

  static {
    registerDefaultInstance(FlagValueMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new FlagValueMessage() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
