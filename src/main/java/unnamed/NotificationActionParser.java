/*
 * Supplies a FlagValueMessage parsed afresh from a short fixed Base64 string on each call, checked
 * by LiteMessage.checkInitialized before it is returned.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

 public final class NotificationActionParser  implements Supplier {
    @Override
    public final Object supply() {
        try {
            // Bad Base64 throws IllegalArgumentException, which is
            // rethrown unchanged.
            byte[] decoded = Base64.decode("CMD0Bw", Base64.NO_PADDING | Base64.NO_WRAP);
            FlagValueMessage defaultInstance = FlagValueMessage.DEFAULT_INSTANCE;
            int length = decoded.length;
            // The default instance fixes the message type; the whole array is read with no
            // extensions registered.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            return (FlagValueMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            // A checked exception from parsing is wrapped here in a RuntimeException.
            throw new RuntimeException(e);
        }
    }

}
