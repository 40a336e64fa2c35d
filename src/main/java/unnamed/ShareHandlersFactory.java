/*
 * Assembles the share bridge handlers: showing a share sheet, and binding or removing a callback
 * on a native share button. get() resolves the bridge provider and passes the web view provider
 * through unresolved. The share-sheet handler is composed by hand as a ShareOperation wrapped in a
 * ShareHandler, while the other two come from the bridge's handler factory.
 */
package unnamed;

import java.util.Set;

public final class ShareHandlersFactory implements xbt {
    private final xcb webViewProvider;
    private final xcb bridgeProvider;

    public ShareHandlersFactory(xcb contextHolder, xcb contextHolder2) {
        this.webViewProvider = contextHolder;
        this.bridgeProvider = contextHolder2;
    }

    public static Set buildShareHandlers(zaf provider, ShareBridge shareBridge) {
        ujf builder = new ujf();
        wfh extension = ShareExtensions.extension;
        ShareRequest shareRequest = new ShareRequest();
        wfw defaultInput = ShareInputs.defaultInstance;
        // 7 requests the message parser.
        whk parser = (whk) defaultInput.a(7, null);
        ShareParserHolder shareParserHolder = new ShareParserHolder();
        // Each input of the share-sheet operation goes to zge.e together with its name before any
        // of them is wrapped.
        zge.e(extension, "extension");
        zge.e(parser, "parser");
        zge.e(defaultInput, "defaultInput");
        zge.e(provider, "provider");
        ShareProvider shareProvider = new ShareProvider(provider);
        BridgeHandlerFactory handlerFactory = shareBridge.handlerFactory;
        ShareOperation shareOperation = new ShareOperation(handlerFactory, extension, shareRequest, parser, defaultInput, shareProvider, shareParserHolder);
        builder.j(new ShareHandler("Share.showShareSheet", shareOperation));
        // These two handlers take no parser or default input, unlike the share sheet.
        builder.j(handlerFactory.createHandler(ShareButtonExtensions.extension, new BindCallbackRequest(), provider, new BindCallbackHandler(), "Share.bindCallbackToNativeShareButton",
                "bindCallbackToNativeShareButton"));
        builder.j(handlerFactory.createHandler(RemoveBindingExtensions.extension, new RemoveBindingRequest(), provider, new RemoveBindingHandler(), "Share.removeBindingToNativeShareButton",
                "removeBindingToNativeShareButton"));
        ujh handlers = builder.g();
        xca.e(handlers);
        return handlers;
    }

    @Override
    public final Object get() {
        return buildShareHandlers(this.webViewProvider, ((ShareBridgeProvider) this.bridgeProvider).a());
    }
}
