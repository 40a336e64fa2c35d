/*
 * Declares a message type with no readable fields: dispatch code 4 makes a new instance, and other
 * codes use dispatchFieldless.
 */
package unnamed;

/** The keys of the event that led to a notification; logged as given, its fields never read. */
public final class ParentKeys extends LiteMessage {
  public static final ParentKeys DEFAULT_INSTANCE = new ParentKeys();

  static {
    registerDefaultInstance(ParentKeys.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    return code == 4 ? new ParentKeys() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
