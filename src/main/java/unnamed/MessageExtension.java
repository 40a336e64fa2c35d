package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * A message-typed extension as older generated code reads it: d is the runtime's extension (what
 * a message's extensions are read and a registry is filled by), b its default value, and a(value)
 * a stored value as the extension's type.
 */
public final class MessageExtension {
  public final GeneratedMessageLite.GeneratedExtension<LiteMessage, Object> d;
  public final Object b;

  public MessageExtension(LiteMessage containingType, LiteMessage messageType, int number) {
    d = GeneratedMessageLite.newSingularGeneratedExtension(containingType, messageType, messageType,
        null, number, WireFormat.FieldType.MESSAGE, messageType.getClass());
    b = messageType;
  }

  public Object a(Object value) {
    return value;
  }
}
