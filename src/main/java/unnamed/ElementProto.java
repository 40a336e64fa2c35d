package unnamed;

/** The root visual element of a logged event. Field 2 element id; bitField0 holds its presence. */
public final class ElementProto extends LiteMessage {
  public static final ElementProto DEFAULT_INSTANCE = new ElementProto();
  public int bitField0;
  public int elementId;

  static {
    registerDefaultInstance(ElementProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1004\u0001",
            new Object[] {"bitField0", "elementId"});
      case 4:
        return new ElementProto();
      case 5:
        return new ElementBuilder();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
