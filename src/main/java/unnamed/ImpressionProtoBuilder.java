/*
 * Starts from the default ImpressionProto and answers extension queries from the message it
 * currently wraps.
 */
package unnamed;

/** The builder of an ImpressionProto. */
public class ImpressionProtoBuilder extends LiteBuilder {
  public ImpressionProtoBuilder(ImpressionProto defaultInstance) {
    super(defaultInstance);
  }

  public boolean hasExtension(ExtensionField extension) {
    return ((ImpressionProto) message).hasExtension(extension);
  }
}
