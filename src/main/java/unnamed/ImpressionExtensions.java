/*
 * Registers three proto extensions in a static initializer when the class is first loaded. Each
 * extension is created from a containing message's default instance, one default instance passed
 * twice, a number and wir.MESSAGE.
 */
package unnamed;

public final class ImpressionExtensions {

    public static final ProtoExtension impressionExtension;
    public static final ProtoExtension viewExtension;
    public static final ProtoExtension clickExtension;

    static {
        // impressionExtension is the only one built on ImpressionProto's default instance.
        LiteMessage messageLite = ImpressionProto.DEFAULT_INSTANCE;
        LiteMessage defaultInstance = ImpressionExtensionDefault
                .DEFAULT_INSTANCE;
        impressionExtension =
                LiteMessage.newExtension(
                        messageLite,
                        defaultInstance,
                        defaultInstance,
                        200000013,
                        wir.MESSAGE);
        // viewExtension and clickExtension both use ClickProto's default instance. They differ
        // only in their default instance and number.
        messageLite = ClickProto.DEFAULT_INSTANCE;
        defaultInstance = ViewExtensionDefault.DEFAULT_INSTANCE;
        viewExtension =
                LiteMessage.newExtension(
                        messageLite,
                        defaultInstance,
                        defaultInstance,
                        100000001,
                        wir.MESSAGE);
        messageLite = ClickProto.DEFAULT_INSTANCE;
        defaultInstance = ClickExtensionDefault.DEFAULT_INSTANCE;
        clickExtension =
                LiteMessage.newExtension(
                        messageLite,
                        defaultInstance,
                        defaultInstance,
                        100000002,
                        wir.MESSAGE);
    }
}
