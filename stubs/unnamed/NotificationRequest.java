package unnamed;

import com.google.protobuf.ByteString;

/** Stand-in for the assistant's notification request proto: a notification's id (field 1) and token (3). */
public final class NotificationRequest extends LiteMessage {
  public static final NotificationRequest DEFAULT_INSTANCE = new NotificationRequest();

  public int bitField0;
  public String notificationId = "";
  public ByteString opaqueToken = ByteString.EMPTY;

  static {
    registerDefaultInstance(NotificationRequest.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0002\u0000\u0001\u0001\u0003\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0003\u100a\u0002",
            new Object[] {"bitField0", "notificationId", "opaqueToken"});
      case 4:
        return new NotificationRequest();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
