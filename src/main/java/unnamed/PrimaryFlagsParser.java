/*
 * Supplies a FlagValueMessage decoded from a short fixed Base64 string and parsed partially,
 * building a new message on every call.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class PrimaryFlagsParser implements Supplier {
    @Override
    public final Object supply() {
        try {
            // Bad Base64 throws IllegalArgumentException, which
            // passes through unchanged.
            byte[] decoded = Base64.decode("COCoAQ", Base64.NO_PADDING | Base64.NO_WRAP);
            FlagValueMessage defaultInstance = FlagValueMessage.DEFAULT_INSTANCE;
            int length = decoded.length;
            // Parsing starts at offset 0 over the full decoded length, with no extensions
            // registered.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            return (FlagValueMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            // Checked exceptions from parsing leave wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
