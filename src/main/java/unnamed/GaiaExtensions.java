/*
 * Declares the message-typed extension with number 100000004, which pairs a GaiaIdentity value
 * with ImpressionProto.
 */
package unnamed;

public final class GaiaExtensions {
    public static final wfh gaiaExtension = wfw.D(ImpressionProto.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, GaiaIdentity.DEFAULT_INSTANCE, 100000004, wir.MESSAGE);
}
