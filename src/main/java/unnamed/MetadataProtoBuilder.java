/*
 * Builds MetadataProto messages, starting from MetadataProto's empty default instance.
 */
package unnamed;

/** The builder of a MetadataProto. */
public final class MetadataProtoBuilder extends LiteBuilder {
  public MetadataProtoBuilder() {
    super(MetadataProto.DEFAULT);
  }
}
