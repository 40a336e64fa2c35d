package unnamed;

/** A client instance that a pushed message is addressed to. Field 1: client id. */
public final class ClientInstance extends LiteMessage {
  public static final ClientInstance DEFAULT_INSTANCE = new ClientInstance();
  public String clientId = "";

  static {
    registerDefaultInstance(ClientInstance.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0008",
            new Object[] {"clientId"});
      case 4:
        return new ClientInstance();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
