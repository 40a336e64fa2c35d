package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Decodes and parses its own literal on each call. The result is not cached.
 */
public final class ConfigProtoMessageProviderB implements ProtoSupplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal carries no trailing padding.
            bytes = Base64.decode("CIQH", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage messageLite = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            LiteMessage messageLite2 = LiteMessage.parsePartial(messageLite, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            ProtoMessage.checkInitialized(messageLite2);

            return (ConfigMessage) messageLite2;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped, so supply() needs no throws clause.
            throw new RuntimeException(e);

        }


    }
}
