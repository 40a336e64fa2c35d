package unnamed;

/** The visual element of an impression: field 4 veType, marked set by bit 8 of bitField. */
public final class VeMetadata extends LiteMessage {
  public static final VeMetadata DEFAULT_INSTANCE = new VeMetadata();

  static {
    registerDefaultInstance(VeMetadata.class, DEFAULT_INSTANCE);
  }

  public int bitField;
  public int veType;

  @Override
  public Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0001\u0000\u0001\u0004\u0004\u0001\u0000\u0000\u0000\u0004\u1004\u0003",
            new Object[] {"bitField", "veType"});
      case 4:
        return new VeMetadata();
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
