/*
 * Supplies a FlagValueMessage parsed from a short fixed Base64 string, decoding and checking it
 * again on each call rather than caching it.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

 public final class NotificationSearchParser implements Supplier {

    @Override
    public final Object supply() {

        try {
            // Malformed input raises an unchecked exception,
            // passed through as is.
            byte[] arr = Base64.decode("CIDpDw", Base64.NO_PADDING | Base64.NO_WRAP);
            FlagValueMessage defaultInstance = FlagValueMessage.DEFAULT_INSTANCE;

            int length = arr.length;
            // The default instance picks the type; parsing covers the full array with no
            // extensions registered.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, arr, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(message);
            return (FlagValueMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            // Checked parse exceptions are wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }

    }

}
