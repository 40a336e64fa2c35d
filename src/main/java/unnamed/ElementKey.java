package unnamed;

/** A notification action's visual element. Field 1: element id. */
public final class ElementKey extends LiteMessage {
  public static final ElementKey DEFAULT_INSTANCE = new ElementKey();
  public int elementId;

  static {
    registerDefaultInstance(ElementKey.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
            new Object[] {"elementId"});
      case 4:
        return new ElementKey();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
