package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** A lite message, under the name the registrars' proto suppliers use. */
public abstract class ProtoMessage extends LiteMessage {
  /** A partial parse, as LiteMessage.parsePartial. */
  public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return (ProtoMessage) parsePartial(defaultInstance, bytes, offset, length, registry);
  }

  // Impression logging: its messages are built by hand, with this mark in place of the runtime's.
  boolean built;

  /** A message may be written until a builder builds it. */
  public boolean isMutable() {
    return !built;
  }

  /** A copy that may be written, of a message that is Cloneable. */
  ProtoMessage mutableCopy() {
    try {
      ProtoMessage copy = (ProtoMessage) clone();
      copy.built = false;
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }
}
