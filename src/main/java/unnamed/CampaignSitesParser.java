/*
 * Supplies a ConfigMessage parsed from a fixed Base64 string each time supply runs, for use as a
 * proto flag value. The bytes are parsed partially, then passed to LiteMessage.checkInitialized
 * before the cast.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

 public final class CampaignSitesParser implements Supplier {
    @Override
    public final Object supply() {
        try {
            // Bad Base64 throws IllegalArgumentException and is
            // rethrown unchanged, while checked parse errors are wrapped in RuntimeException.
            byte[] decoded = Base64.decode("CgNhbXAKBnNjcmlwdAoEZG9jcwoFZm9ybXMKBnNoZWV0cwoFc2l0ZXMKBnNsaWRlcw", Base64.NO_PADDING | Base64.NO_WRAP);
            // The default instance tells parsePartial which message type to build.
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = decoded.length;
            // The whole decoded array is read, and with the empty registry no extensions are
            // resolved.
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, ExtensionRegistryLite.getEmptyRegistry());
            LiteMessage.checkInitialized(message);
            // A result of another type would throw ClassCastException, which the first catch
            // rethrows as is.
            return (ConfigMessage) message;
        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
