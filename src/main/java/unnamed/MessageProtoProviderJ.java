/*
 * Supplies a ConfigMessage decoded and parsed from a fixed literal, building a new object on each
 * call. FlagRegistrarC registers it for key 45687645.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

public final class MessageProtoProviderJ implements Supplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("EICEr18", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            // Parses the whole decoded array from offset 0, using an empty extension registry.
            LiteMessage parsed = LiteMessage.parsePartial(defaultInstance, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            // This check throws when required fields are absent, because parsePartial by itself
            // would accept an incomplete message.
            LiteMessage.checkInitialized(parsed);

            return (ConfigMessage) parsed;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Checked exceptions are wrapped since supply() declares none.
            throw new RuntimeException(e);

        }


    }
}
