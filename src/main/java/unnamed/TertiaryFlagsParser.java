/*
 * Supplies a FlagValueMessage parsed from a short fixed Base64 string; each call decodes, parses
 * partially and checks the result anew.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class TertiaryFlagsParser implements Supplier {
    @Override
    public final Object supply() {
        try {
            // A decode failure is an unchecked exception and is
            // rethrown unchanged.
            byte[] decoded = Base64.decode("CMCTBg", Base64.NO_PADDING | Base64.NO_WRAP);
            FlagValueMessage defaultInstance = FlagValueMessage.DEFAULT_INSTANCE;
            int length = decoded.length;
            // Reads the whole array from offset 0 with no extensions registered.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            return (FlagValueMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            // Checked parse exceptions surface wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
