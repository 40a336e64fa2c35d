/*
 * Carries no fields. Dispatch code 4 makes a new empty instance, and every other code is answered
 * from the shared default instance.
 */
package unnamed;

/** Marks what was logged together: the impressions of one batch, or one request, share one. */
public final class ImpressionMetadata extends LiteMessage {
  public static final ImpressionMetadata DEFAULT_INSTANCE = new ImpressionMetadata();

  static {
    registerDefaultInstance(ImpressionMetadata.class, DEFAULT_INSTANCE);
  }

  @Override
  public Object dispatch(int code, Object argument) {
    return code == 4 ? new ImpressionMetadata() : dispatchFieldless(code, DEFAULT_INSTANCE);
  }
}
