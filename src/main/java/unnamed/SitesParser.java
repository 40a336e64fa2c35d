/*
 * Supplies a ConfigMessage parsed from a fixed Base64 string, decoding, parsing partially and
 * checking the result anew on each call.
 */
package unnamed;

import android.util.Base64;

import com.google.protobuf.ExtensionRegistryLite;

 public final class SitesParser implements Supplier {

    @Override
    public final Object supply() {
        try {
            // Malformed input raises an unchecked exception that
            // passes through as is, and checked parse errors are wrapped.
            byte[] decoded  = Base64.decode("CgVzaXRlcwoGc2NyaXB0CgpkYXRhc3R1ZGlvCgRkb2NzCgVmb3JtcwoGc2hlZXRzCgZzbGlkZXM", Base64.NO_PADDING | Base64.NO_WRAP);
            ConfigMessage defaultInstance = ConfigMessage.DEFAULT_INSTANCE;
            int length = decoded.length;


            // The empty registry leaves any extensions unresolved.
            ExtensionRegistryLite registryLite = ExtensionRegistryLite.getEmptyRegistry();
            LiteMessage message = LiteMessage.parsePartial(defaultInstance, decoded, 0, length, registryLite);
            LiteMessage.checkInitialized(message);
            // Any other result type throws ClassCastException, which passes through the first
            // catch unchanged.
            return (ConfigMessage) message;

        } catch (RuntimeException runtimeException) {
            throw runtimeException;
        } catch (Exception e) {
            throw new  RuntimeException(e);
        }
    }

}
