/*
 * Builds a new ConfigMessage from a fixed Base64 literal on every supply() call. FlagRegistrarC
 * registers it for key 45676900, and the literal matches MessageProtoProviderF's.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderG implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("CAU", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // Parses from offset 0 through the full length of the decoded array, with an empty
            // extension registry.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            // Unchecked errors, including malformed Base64, pass through unchanged rather than
            // being wrapped again below.
            throw re;
        } catch (Exception e) {
            // Wrapped so supply() needs no throws clause.
            throw new RuntimeException(e);

        }


    }
}
