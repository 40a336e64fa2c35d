package unnamed;

/** The builder of a MetadataProto. */
public final class MetadataProtoBuilder extends wfq {
  public MetadataProtoBuilder() {
    super(MetadataProto.DEFAULT);
  }
}
