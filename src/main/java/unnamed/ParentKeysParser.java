/*
 * Decodes a Base64 parent event into ParentKeys, turning bad Base64 into an IOException so that
 * callers handle one failure type.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.IOException;

/** Reads the parent keys that a message's parent event holds as Base64 of the serialized keys. */
public final class ParentKeysParser {
  private ParentKeysParser() {}

  public static ParentKeys parse(String parentEvent) throws IOException {
    byte[] bytes;
    try {
      bytes = Base64.decode(parentEvent, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      throw new IOException(e);
    }
    // Extensions are not read, because the registry is empty.
    return (ParentKeys) LiteMessage.parsePartial(ParentKeys.DEFAULT_INSTANCE, bytes, 0, bytes.length,
        ExtensionRegistryLite.getEmptyRegistry());
  }
}
