/*
 * Parses a fixed Base64 literal into a new ConfigMessage on each supply() call. FlagRegistrarC
 * registers it for key 45662918, next to ConfigMessage.DEFAULT_INSTANCE.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderM implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal has no padding.
            bytes = Base64.decode("CIDfbg", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // Parses the full decoded array from offset 0, and the empty registry recognises no
            // extensions.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws if required fields are missing, so a partial parse result is never
            // returned.
            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Wrapping keeps checked parse errors out of supply()'s signature.
            throw new RuntimeException(e);

        }


    }
}
