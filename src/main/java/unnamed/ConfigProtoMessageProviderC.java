package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Builds a ConfigMessage from its literal each time supply() runs. Nothing is kept between calls.
 */
public final class ConfigProtoMessageProviderC implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("CIDhAQ", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Wrapping keeps checked parse errors out of supply()'s signature.
            throw new RuntimeException(e);

        }


    }
}
