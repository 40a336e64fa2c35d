package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

/**
 * A pushed message's arguments. Fields 1 notification id, 2 type (NotificationType), 3 client
 * instances addressed (none: all), 4 counterfactual, 5 parent event (ParentKeysParser), 6 counters,
 * 7 the opaque token that a tap sends back with the id; extensions (NotificationExtension) are
 * read with the registry it is parsed with.
 */
public final class NotificationArgs extends LiteMessage {
  public static final NotificationArgs DEFAULT_INSTANCE = new NotificationArgs();
  public String notificationId = "";
  public int type;
  public Internal.ProtobufList<ClientInstance> clientInstances = emptyProtobufList();
  public boolean counterfactual;
  public String parentEvent = "";
  public Counters counters;
  public ByteString opaqueToken = ByteString.EMPTY;

  static {
    registerDefaultInstance(NotificationArgs.class, DEFAULT_INSTANCE);
  }

  /** Checks that the extension is one of this message type. */
  public void verifyExtensionContainingType(MessageExtension extension) {
    if (extension.generatedExtension.getContainingTypeDefaultInstance() != DEFAULT_INSTANCE) {
      throw new IllegalArgumentException("This extension is for a different message type.");
    }
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0001\u0000"
                + "\u0001\u0008\u0002\u0004\u0003\u001b\u0004\u0007\u0005\u0008\u0006\u0009\u0007\n",
            new Object[] {"notificationId", "type", "clientInstances", ClientInstance.class,
                "counterfactual", "parentEvent", "counters", "opaqueToken"});
      case 4:
        return new NotificationArgs();
      case 5:
        return new LiteBuilder(DEFAULT_INSTANCE);
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
