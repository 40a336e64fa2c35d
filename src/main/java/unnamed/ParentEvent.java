package unnamed;

/** A logged event's parent. Field 1 parent keys; bitField0 holds its presence. */
public final class ParentEvent extends LiteMessage {
  public static final ParentEvent DEFAULT_INSTANCE = new ParentEvent();
  public int bitField0;
  public ParentKeys parentKeys;

  static {
    registerDefaultInstance(ParentEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
            new Object[] {"bitField0", "parentKeys"});
      case 4:
        return new ParentEvent();
      case 5:
        return new ParentEventBuilder();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
