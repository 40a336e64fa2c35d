/*
 * Supplies a FlagValueMessage parsed from a fixed Base64 string, decoding and parsing again on
 * every call rather than caching.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class SecondaryFlagsParser implements Supplier {
    @Override
    public final Object supply() {
        try {
            // Malformed input raises IllegalArgumentException,
            // rethrown as is.
            byte[] decoded = Base64.decode("CIgO", Base64.NO_PADDING | Base64.NO_WRAP);
            FlagValueMessage defaultInstance = FlagValueMessage.DEFAULT_INSTANCE;
            int length = decoded.length;
            // The default instance picks the type; with the empty extension registry no extensions
            // are resolved.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            return (FlagValueMessage) message;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // A checked parse exception is wrapped in RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
