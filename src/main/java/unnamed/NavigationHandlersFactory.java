/*
 * Assembles the navigation bridge handlers a web view can call: open a URL, open a deep link and
 * run a search. get() resolves the bridge provider but passes the web view provider on unresolved.
 * buildNavigationHandlers registers one parsed handler per operation through the bridge's shared
 * handler factory, then builds the set.
 */
package unnamed;

import java.util.Set;

public final class NavigationHandlersFactory implements xbt {
    private final xcb webViewProvider;
    private final xcb bridgeProvider;

    public NavigationHandlersFactory(xcb contextHolder, xcb contextHolder2) {
        this.webViewProvider = contextHolder;
        this.bridgeProvider = contextHolder2;
    }

    public static Set buildNavigationHandlers(zaf provider, NavigationBridge navigationBridge) {
        ujf builder = new ujf();
        wfh openUrlExtension = OpenUrlExtensions.extension;
        OpenUrlRequest openUrlRequest = new OpenUrlRequest();
        wfw openUrlInput = NavigationExtensions.defaultInstance;
        // 7 requests the message parser.
        whk openUrlParser = (whk) openUrlInput.a(7, null);
        OpenUrlHandler openUrlHandler = new OpenUrlHandler();
        BridgeHandlerFactory handlerFactory = navigationBridge.handlerFactory;
        // Each createParsedHandler call takes the extension, a fresh request, the parser taken
        // from the default input, that default input, the provider, the handler, and the qualified
        // and short operation names; the two calls below repeat this pattern inline.
        builder.j(handlerFactory.createParsedHandler(openUrlExtension, openUrlRequest, openUrlParser, openUrlInput, provider, openUrlHandler, "Navigation.openUrl", "openUrl"));
        wfh deepLinkExtension = DeepLinkExtensions.extension;
        OpenDeepLinkRequest openDeepLinkRequest = new OpenDeepLinkRequest();
        wfw deepLinkInput = DeepLinkInput.defaultInstance;
        builder.j(handlerFactory.createParsedHandler(deepLinkExtension, openDeepLinkRequest, (whk) deepLinkInput.a(7, null), deepLinkInput, provider, new OpenDeepLinkHandler(), "Navigation.openDeepLink", "openDeepLink"));
        wfh searchExtension = SearchExtensions.extension;
        OpenSearchRequest openSearchRequest = new OpenSearchRequest();
        wfw searchInput = SearchInput.defaultInstance;
        builder.j(handlerFactory.createParsedHandler(searchExtension, openSearchRequest, (whk) searchInput.a(7, null), searchInput, provider, new OpenSearchHandler(), "Navigation.openSearch", "openSearch"));
        ujh handlers = builder.g();
        xca.e(handlers);
        return handlers;
    }

    @Override
    public final Object get() {
        return buildNavigationHandlers(this.webViewProvider, ((NavigationBridgeProvider) this.bridgeProvider).a());
    }
}
