package unnamed;

import com.google.protobuf.Internal;

/**
 * A logged event. Fields 1 event code, 2 parent event, 3 elements (the visual-element tree, root
 * first), 5 root element; bitField0 holds presence.
 */
public final class EventMessage extends LiteMessage {
  public static final EventMessage DEFAULT_INSTANCE = new EventMessage();
  public int bitField0;
  public int eventCode;
  public ParentEvent parentEvent;
  public Internal.ProtobufList<ExtensionItem> elements = emptyProtobufList();
  public ElementProto rootElement;

  static {
    registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
  }

  public void ensureElementsIsMutable() {
    if (!elements.isModifiable()) {
      elements = mutableCopy(elements);
    }
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0004\u0000\u0001\u0001\u0005\u0004\u0000\u0001\u0000"
                + "\u0001\u1004\u0000\u0002\u1009\u0001\u0003\u001b\u0005\u1009\u0004",
            new Object[] {"bitField0", "eventCode", "parentEvent", "elements", ExtensionItem.class,
                "rootElement"});
      case 4:
        return new EventMessage();
      case 5:
        return new EventBuilder();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
