package unnamed;

/**
 * Builds a message copy-on-write: a built message is never written again, so a builder copies it
 * before writing.
 */
public class ImpressionProtoBuilder {
  public final ProtoMessage defaultInstance;
  public ProtoMessage message;

  public ImpressionProtoBuilder(ProtoMessage defaultInstance) {
    this.defaultInstance = defaultInstance;
    this.message = newMutableInstance();
  }

  public void ensureMutable() {
    message = message.mutableCopy();
  }

  public ProtoMessage newMutableInstance() {
    return defaultInstance.mutableCopy();
  }

  public ProtoMessage build() {
    message.built = true;
    return message;
  }

  public boolean hasExtension(ExtensionField extension) {
    return ((ImpressionProto) message).hasExtension(extension);
  }
}
