/*
 * Resolves each bundled font name through the component's font resolver, then asks the graph's
 * font config factory for the configuration. The method is synchronized, so concurrent calls on
 * one loader run one at a time.
 */
package unnamed;

import java.util.Iterator;

public final class PreloadingFontLoader implements FontLoader {
    private static final uhv FONT_NAMES = uhv.r("google-sans", "google-sans-medium");
    private final AppComponent component;

    public PreloadingFontLoader(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final synchronized vdx getFontConfig() {
        AppComponent appComponent;
        appComponent = this.component;
        FontResolver fontResolver = appComponent.fontResolver();

        // Resolves every bundled font name before the configuration is loaded.
        uhq fonts = uhv.d(((umh) FONT_NAMES).c);
        Iterator iterator = FONT_NAMES.listIterator();
        while (iterator.hasNext()) {
            fonts.h(fontResolver.resolve((String) iterator.next()));
        }
        fonts.g();
        return ((FontConfigFactory) appComponent.graph.fontConfigFactoryProvider.a()).create();
    }
}
