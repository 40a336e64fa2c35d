/*
 * Supplies a ThresholdMessage parsed from a fixed Base64 string on each call, checked by
 * LiteMessage.checkInitialized before it is returned.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

 public final class ThresholdParser implements Supplier {
    @Override
    public final Object supply() {
        try {
            // Bad Base64 throws IllegalArgumentException and is
            // rethrown unchanged, while checked parse errors are wrapped in RuntimeException.
            byte[] arr = Base64.decode("CJBOEQAAAAAAAPA/GZqZmZmZmck/ILgI", Base64.NO_PADDING | Base64.NO_WRAP);
            // The ThresholdMessage default instance makes parsePartial build that type, matching
            // the cast below.
            ThresholdMessage defaultInstance = ThresholdMessage.DEFAULT_INSTANCE;
            int length = arr.length;
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, arr, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            return (ThresholdMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            // A checked exception from parsing is wrapped in a RuntimeException.
            throw new RuntimeException(e);
        }
    }
}
