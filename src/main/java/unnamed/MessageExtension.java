/*
 * Wraps a singular, message-typed protobuf extension so older generated code can read it. The
 * constructor builds the runtime extension with the message's empty instance as both its default
 * and its type, and values pass through unchanged.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.WireFormat;

/**
 * A message-typed extension as older generated code reads it: generatedExtension is the runtime's
 * extension (what a message's extensions are read and a registry is filled by), defaultValue its
 * default value, and fromFieldSetType(value) a stored value as the extension's type.
 */
public final class MessageExtension {
  public final GeneratedMessageLite.GeneratedExtension<LiteMessage, Object> generatedExtension;
  public final Object defaultValue;

  public MessageExtension(LiteMessage containingType, LiteMessage messageType, int number) {
    generatedExtension = GeneratedMessageLite.newSingularGeneratedExtension(containingType, messageType,
        messageType, null, number, WireFormat.FieldType.MESSAGE, messageType.getClass());
    defaultValue = messageType;
  }

  public Object fromFieldSetType(Object value) {
    // Message values are stored as they are, so no conversion is needed.
    return value;
  }
}
