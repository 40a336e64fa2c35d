/*
 * Parses a Base64 literal into a new ConfigMessage on each supply() call. FlagRegistrarC uses it
 * for key 45688499, and MessageProtoProviderN decodes the same literal.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderH implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal has no padding.
            bytes = Base64.decode("CAM", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // Every decoded byte is parsed as one message, and no extensions are recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws if required fields are missing, which stops a partially parsed
            // message from being returned.
            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped because supply() declares none.
            throw new RuntimeException(e);

        }


    }
}
