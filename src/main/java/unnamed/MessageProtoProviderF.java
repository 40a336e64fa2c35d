/*
 * Supplies a ConfigMessage parsed afresh from a Base64 literal on each call. FlagRegistrarC uses
 * it for key 45641597, and MessageProtoProviderG decodes the same literal.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderF implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The decoder accepts the unpadded literal.
            bytes = Base64.decode("CAU", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // The whole decoded array is parsed, and the empty registry means no extensions are
            // recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws when required fields are absent, so an incomplete message is never
            // returned.
            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped since supply() declares none.
            throw new RuntimeException(e);

        }


    }
}
