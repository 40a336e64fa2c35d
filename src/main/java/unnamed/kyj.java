package unnamed;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** A message builder as older generated code calls it: b(bytes, registry) merges, h() builds. */
public class kyj extends LiteBuilder {
  public kyj(LiteMessage defaultInstance) {
    super(defaultInstance);
  }

  public kyj b(byte[] data, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
    mergeFrom(data, 0, data.length, registry);
    return this;
  }

  public Object h() {
    return build();
  }
}
