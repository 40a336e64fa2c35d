package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** A lite message, under the name the registrars' proto suppliers use. */
public abstract class ProtoMessage extends LiteMessage {
  /** A partial parse, as LiteMessage.parsePartial. */
  public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] bytes, int offset, int length, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    return (ProtoMessage) parsePartial(defaultInstance, bytes, offset, length, registry);
  }
}
