/*
 * Builds a fresh OptionsMessage from a fixed Base64 literal on each supply() call. FlagRegistrarB
 * registers it for key 45699794, and the other three OptionsProtoProviders share this literal.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptionsProtoProviderC implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The decoder accepts unpadded input.
            bytes = Base64.decode("CAAQARgA", Base64.NO_PADDING | Base64.NO_WRAP);
            OptionsMessage defaultInstance = OptionsMessage.defaultInstance;
            int length = bytes.length;

            // Parses the full decoded array from offset 0, using an empty extension registry.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws when required fields are absent, because parsePartial alone would
            // accept a partial message.
            LiteMessage.checkInitialized(parsed);

            return (OptionsMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped because supply() declares none.
            throw new RuntimeException(e);

        }
    }

}
