package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

/** Proto messages kept in bundles, as their wire bytes under a key. */
public final class ProtoBundles {
  private ProtoBundles() {}

  public static MessageLite getProto(Bundle bundle, String key, MessageLite defaultInstance,
      ExtensionRegistryLite registry) {
    try {
      return defaultInstance.getParserForType().parseFrom(bundle.getByteArray(key), registry);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
  }
}
