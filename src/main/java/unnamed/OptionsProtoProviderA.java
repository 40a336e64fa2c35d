/*
 * Supplies an OptionsMessage parsed from a fixed Base64 literal, building a new object on each
 * supply() call. FlagRegistrarB registers it for key 45699793. OptionsProtoProviderB, C and D
 * decode the same literal.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptionsProtoProviderA implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("CAAQARgA", Base64.NO_PADDING | Base64.NO_WRAP);
            OptionsMessage defaultInstance = OptionsMessage.defaultInstance;
            int length = bytes.length;

            // Parses the whole decoded array against OptionsMessage.defaultInstance, with an empty
            // extension registry.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws if required fields are missing, so an incomplete message is never
            // returned.
            LiteMessage.checkInitialized(parsed);

            return (OptionsMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped since supply() declares none.
            throw new RuntimeException(e);

        }
    }

}
