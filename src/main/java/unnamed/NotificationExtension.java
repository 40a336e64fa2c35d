package unnamed;

/**
 * The notification that a pushed message carries, an extension (1000) of NotificationArgs.
 * Fields 1 kind and 2 content; bitField0 holds their presence.
 */
public final class NotificationExtension extends LiteMessage {
  public static final NotificationExtension DEFAULT_INSTANCE = new NotificationExtension();
  public static final MessageExtension EXTENSION = new MessageExtension(NotificationArgs.DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1000);
  public int bitField0;
  public int kind;
  public ContentProto content;

  static {
    registerDefaultInstance(NotificationExtension.class, DEFAULT_INSTANCE);
  }

  /** Whether the kind is set. */
  public boolean hasKind() {
    return (bitField0 & 1) != 0;
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1009\u0001",
            new Object[] {"bitField0", "kind", "content"});
      case 4:
        return new NotificationExtension();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
