/*
 * Builds a DefaultMessage from another short Base64 literal: the decoded bytes are parsed
 * partially against DefaultMessage's default instance with an empty extension registry, passed to
 * checkInitialized, then cast.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class DefaultMessageSupplierD
implements Supplier {

    @Override
    public final Object supply() {
        try {
            // The text is unpadded and uses the standard
            // alphabet.
            byte[] decoded = Base64.decode("CDw", Base64.NO_PADDING | Base64.NO_WRAP);
            DefaultMessage defaultInstance = DefaultMessage.DEFAULT_INSTANCE;
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, decoded, 0, decoded.length, registry);
            LiteMessage.checkInitialized(parsed);
            return (DefaultMessage) parsed;
        } catch (RuntimeException e) {
            // Exceptions from decoding or parsing that are already unchecked propagate as they
            // are.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
