/*
 * Parses a fixed Base64 literal into a new ConfigMessage on each supply() call. FlagRegistrarA
 * pairs it with ConfigMessage.DEFAULT_INSTANCE for key 45637383.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class ConfigProtoMessageProviderB implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // The literal carries no trailing padding.
            bytes = Base64.decode("CIQH", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws when required fields are absent, because parsePartial alone would
            // return an incomplete message.
            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            // Unchecked failures, including bad Base64 input, are rethrown as they are and so keep
            // their original type.
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped, so supply() needs no throws clause.
            throw new RuntimeException(e);

        }


    }
}
