package unnamed;

/** A request for user settings; bit 2 of bitField0_ says that it carries a query (field 2). */
public final class SettingsRequest extends LiteMessage {
  public static final SettingsRequest DEFAULT_INSTANCE = new SettingsRequest();

  public LocationQuery query;
  public int bitField0_;

  static {
    registerDefaultInstance(SettingsRequest.class, DEFAULT_INSTANCE);
  }

  private SettingsRequest() {}

  @Override
  public final Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0002\u0002\u0001\u0000\u0000\u0000\u0002\u1009\u0001",
            new Object[] {"bitField0_", "query"});
      case 4:
        return new SettingsRequest();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
