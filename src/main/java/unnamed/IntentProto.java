package unnamed;

/** An intent to start on a tap. Field 1: the intent as an intent: URI (Intent.toUri). */
public final class IntentProto extends LiteMessage {
  public static final IntentProto DEFAULT_INSTANCE = new IntentProto();
  public String uri = "";

  static {
    registerDefaultInstance(IntentProto.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008",
            new Object[] {"uri"});
      case 4:
        return new IntentProto();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
