package unnamed;

/**
 * A notification as a logged element tells of it, an extension (1001) of ExtensionItem. Fields
 * 1 notification id, 4 view count, 5 click count, 6 time (ms), 8 title, 9 text; bitField0 holds
 * their presence.
 */
public final class ExtensionProto extends LiteMessage {
  public static final ExtensionProto DEFAULT_INSTANCE = new ExtensionProto();
  public static final MessageExtension EXTENSION = new MessageExtension(ExtensionItem.DEFAULT_INSTANCE, DEFAULT_INSTANCE, 1001);
  public int bitField0;
  public String notificationId = "";
  public int viewCount;
  public int clickCount;
  public long timeMs;
  public String title = "";
  public String text = "";

  static {
    registerDefaultInstance(ExtensionProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0006\u0000\u0001\u0001\u0009\u0006\u0000\u0000\u0000\u0001\u1008\u0000"
                + "\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1002\u0005\u0008\u1008\u0007\u0009\u1008\u0008",
            new Object[] {"bitField0", "notificationId", "viewCount", "clickCount", "timeMs", "title",
                "text"});
      case 4:
        return new ExtensionProto();
      case 5:
        return new ExtensionBuilder();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
