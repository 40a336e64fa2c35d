/*
 * Builds a fresh ConfigMessage from a fixed Base64 literal on every supply() call. FlagRegistrarC
 * pairs it with ConfigMessage.DEFAULT_INSTANCE for key 45683174.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderK implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal carries no padding.
            bytes = Base64.decode("CAE", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // Offset 0 and the full length cover every decoded byte, and no extensions are
            // recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            // Runtime errors, such as IllegalArgumentException from bad Base64, are rethrown
            // without being wrapped.
            throw re;
        } catch (Exception e) {
            // Wrapped so supply() needs no throws clause.
            throw new RuntimeException(e);

        }


    }
}
