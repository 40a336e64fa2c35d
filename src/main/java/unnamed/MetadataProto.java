package unnamed;

/** The logging metadata of an impression. Bits of flags mark the fields set: 1 index, 0x800 source. */
public final class MetadataProto extends ProtoMessage implements Cloneable {
  public static final MetadataProto DEFAULT = new MetadataProto();

  static {
    DEFAULT.built = true;
  }

  public ImpressionMetadata source;
  public int flags;
  public int index;

  /** Only the builder (code 5): the runtime has no schema of this message. */
  @Override
  public Object dispatch(int code, Object argument) {
    return code == 5 ? new MetadataProtoBuilder() : null;
  }
}
