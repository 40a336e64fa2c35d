/*
 * Supplies a ListMessage parsed from a fixed Base64 literal, building a new object on every
 * supply() call. FlagRegistrarC registers it for key 45702147.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class ListProtoProvider implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("CgboB9APoB8", Base64.NO_PADDING | Base64.NO_WRAP);
            ListMessage defaultInstance = ListMessage.defaultInstance;
            int length = bytes.length;

            // Parses the whole decoded array, from offset 0 to its full length, with no extensions
            // recognised.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws if required fields are missing, which parsePartial alone would let
            // through.
            LiteMessage.checkInitialized(parsed);

            return (ListMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw new RuntimeException(e);

        }


    }
}
