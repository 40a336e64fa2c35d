package unnamed;

/** The builder of a MetadataProto. */
public final class MetadataProtoBuilder extends ImpressionProtoBuilder {
  public MetadataProtoBuilder() {
    super(MetadataProto.DEFAULT);
  }

  /** Sets each field that the other message has set. */
  public void mergeFrom(ProtoMessage other) {
    if (!message.isMutable()) {
      ensureMutable();
    }
    MetadataProto from = (MetadataProto) other;
    MetadataProto to = (MetadataProto) message;
    if ((from.flags & 0x800) != 0) {
      to.source = from.source;
    }
    if ((from.flags & 1) != 0) {
      to.index = from.index;
    }
    to.flags |= from.flags;
  }
}
