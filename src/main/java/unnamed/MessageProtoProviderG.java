package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

/**
 * Same literal as MessageProtoProviderF. Editing one leaves the other unchanged.
 */
public final class MessageProtoProviderG implements ProtoSupplier {
    @Override
    public final Object supply() {
        byte[] bytes;
        try {
            // Unpadded input decodes as is.
            bytes = Base64.decode("CAU", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage messageLite = ConfigMessage.DEFAULT_INSTANCE;
            int length = bytes.length;

            LiteMessage messageLite2 = LiteMessage.parsePartial(messageLite, bytes, 0, length, ExtensionRegistryLite.getEmptyRegistry());

            ProtoMessage.checkInitialized(messageLite2);

            return (ConfigMessage) messageLite2;

        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            // Wrapped so supply() needs no throws clause.
            throw new RuntimeException(e);

        }


    }
}
