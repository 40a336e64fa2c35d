/*
 * Supplies an OptionsMessage decoded and parsed from a fixed literal, creating a new object on
 * each call. FlagRegistrarB uses it for key 45699792, and the literal matches
 * OptionsProtoProviderA, B and C.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class OptionsProtoProviderD implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal carries no padding.
            bytes = Base64.decode("CAAQARgA", Base64.NO_PADDING | Base64.NO_WRAP);
            OptionsMessage defaultInstance = OptionsMessage.defaultInstance;
            int length = bytes.length;

            // Every decoded byte is parsed as one message, and no extensions are recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(parsed);

            return (OptionsMessage) parsed;

        } catch (RuntimeException re) {
            // Unchecked failures, including malformed Base64, pass through without being wrapped.
            throw re;
        } catch (Exception e) {
            // Wrapped so supply() needs no throws clause.
            throw new RuntimeException(e);

        }
    }

}
