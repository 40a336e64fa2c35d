/*
 * Parses a Base64 literal into a new OptionsMessage on every supply() call. FlagRegistrarB uses it
 * for key 45699795. The literal matches those of OptionsProtoProviderA, C and D.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptionsProtoProviderB implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal has no padding.
            bytes = Base64.decode("CAAQARgA", Base64.NO_PADDING | Base64.NO_WRAP);
            OptionsMessage defaultInstance = OptionsMessage.defaultInstance;
            int length = bytes.length;

            // Offset 0 and the full length parse every decoded byte, and no extensions are
            // recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(parsed);

            return (OptionsMessage) parsed;

        } catch (RuntimeException re) {
            // Runtime errors, such as IllegalArgumentException from bad Base64, are rethrown
            // without a second wrapper.
            throw re;
        } catch (Exception e) {
            // Wrapping keeps checked parse errors out of supply()'s signature.
            throw new RuntimeException(e);

        }
    }

}
