package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * The impression of a visual element. Fields 1 metadata, 2 visibilityLevel (the visibility code
 * less one), 3 timestampMicros, each marked set by its bit of bitField (1, 2, 4), and 4
 * visualElement.
 */
public final class ImpressionProto extends LiteMessage {
  public static final ImpressionProto DEFAULT_INSTANCE = new ImpressionProto();

  static {
    registerDefaultInstance(ImpressionProto.class, DEFAULT_INSTANCE);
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

  @Override
  public Object dispatch(int code, Object argument) {
    switch (code) {
      case 3:
        return new SchemaInfo(DEFAULT_INSTANCE,
            "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000"
                + "\u0001\u1009\u0000\u0002\u1004\u0001\u0003\u1002\u0002\u0004\u0009",
            new Object[] {"bitField", "metadata", "visibilityLevel", "timestampMicros",
                "visualElement"});
      case 4:
        return new ImpressionProto();
      case 5:
        return new ImpressionProtoBuilder(DEFAULT_INSTANCE);
      default:
        return dispatchFieldless(code, DEFAULT_INSTANCE);
    }
  }
}
