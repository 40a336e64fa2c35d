/*
 * Stores messages in a Bundle as serialized bytes and reads them back with the type's parser and a
 * given extension registry.
 */
package unnamed;

import android.os.Bundle;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.io.IOException;

/** Messages kept in a Bundle as their wire bytes. */
public final class ProtoBundles {
  private ProtoBundles() {}

  public static void put(Bundle bundle, String key, MessageLite message) {
    bundle.putByteArray(key, message.toByteArray());
  }

  /** Parses the message under key, of the default instance's type. */
  public static Object get(
      Bundle bundle, String key, Object defaultInstance, ExtensionRegistryLite registry) {
    byte[] bytes = bundle.getByteArray(key);
    try {
      // The default instance serves only to select the parser for its type.
      return ((MessageLite) defaultInstance).getParserForType().parseFrom(bytes, registry);
    } catch (IOException e) {
      // A parse failure becomes an unchecked exception that names the key, so callers need not
      // handle IOException.
      throw new IllegalStateException("Cannot parse the message under " + key, e);
    }
  }
}
