package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The impression of a visual element. Bits of bitField mark the fields set: 1 metadata, 2
 * visibilityLevel (the visibility code less one), 4 timestampMicros.
 */
public final class ImpressionProto extends ProtoMessage implements Cloneable {
  public static final ImpressionProto DEFAULT_INSTANCE = new ImpressionProto();

  static {
    DEFAULT_INSTANCE.built = true;
  }

  public int bitField;
  public long timestampMicros;
  public int visibilityLevel;
  public MetadataProto metadata;
  public VeMetadata visualElement;
  /** The extensions set on the message. */
  final Set<ExtensionField> extensions = new HashSet<>();

  public boolean hasExtension(ExtensionField extension) {
    return extensions.contains(extension);
  }

  /** Only the builder (code 5): the runtime has no schema of this message. */
  @Override
  public Object dispatch(int code, Object argument) {
    return code == 5 ? new ImpressionProtoBuilder(DEFAULT_INSTANCE) : null;
  }
}
