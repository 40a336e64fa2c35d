package unnamed;

/** The logging metadata of an impression. Fields 1 index and 12 source, marked set by bits 1 and 0x800 of flags. */
public final class MetadataProto extends LiteMessage {
  public static final MetadataProto DEFAULT = new MetadataProto();

  static {
    registerDefaultInstance(MetadataProto.class, DEFAULT);
  }

  public ImpressionMetadata source;
  public int flags;
  public int index;

  @Override
  public Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT,
            "\u0001\u0002\u0000\u0001\u0001\u000c\u0002\u0000\u0000\u0000"
                + "\u0001\u1004\u0000\u000c\u1009\u000b",
            new Object[] {"flags", "index", "source"});
      case 4:
        return new MetadataProto();
      case 5:
        return new MetadataProtoBuilder();
      default:
        return dispatchFieldless(code, DEFAULT);
    }
  }
}
