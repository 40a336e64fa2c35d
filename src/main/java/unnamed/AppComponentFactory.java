/*
 * Builds an AppComponent from a builder, a settings store and two sets, and lets a dependency
 * graph do so on demand through get(). The four providers given to the constructor are resolved on
 * each get() call and handed to createComponent, which writes them onto the builder and then reads
 * them back into the new component.
 */
package unnamed;

import java.util.Set;

public final class AppComponentFactory implements xbt {
    private final xcb frameworkProvider;
    private final xcb accountProvider;
    private final xcb featureSetProvider;
    private final xcb settingsProvider;

    public AppComponentFactory(xcb contextHolder, xcb contextHolder2, xcb contextHolder3, xcb contextHolder4) {
        this.frameworkProvider = contextHolder;
        this.accountProvider = contextHolder2;
        this.featureSetProvider = contextHolder3;
        this.settingsProvider = contextHolder4;
    }

    /**
     * Mutates the caller's builder: preferenceSource is always replaced with
     * ASSISTANT_SYMBIOTE_ANDROID, and the store and both sets overwrite any earlier values, while
     * the three module fields are used as the builder already holds them. ConfigSource and
     * ClockSource are created anew, so two calls never pass the same instances.
     */
    public static AppComponent createComponent(AppComponentBuilder appComponentBuilder, SettingsStore settingsStore, Set set, Set set2) {
        PreferenceSource preferenceSource = PreferenceSource.ASSISTANT_SYMBIOTE_ANDROID;
        xca.b(preferenceSource);
        appComponentBuilder.preferenceSource = preferenceSource;
        xca.b(settingsStore);
        appComponentBuilder.settingsStore = settingsStore;
        appComponentBuilder.featureSet = set;
        appComponentBuilder.settingsSet = set2;
        xca.a(appComponentBuilder.settingsStore, SettingsStore.class);
        xca.a(appComponentBuilder.preferenceSource, PreferenceSource.class);
        ConfigSource configSource = new ConfigSource();
        ClockSource clockSource = new ClockSource();
        CoreModule coreModule = appComponentBuilder.coreModule;
        ServicesModule servicesModule = appComponentBuilder.servicesModule;
        PlatformModule platformModule = appComponentBuilder.platformModule;
        SettingsStore builderSettingsStore = appComponentBuilder.settingsStore;
        PreferenceSource builderPreferenceSource = appComponentBuilder.preferenceSource;
        Set featureSet = appComponentBuilder.featureSet;
        Set settingsSet = appComponentBuilder.settingsSet;
        return new AppComponent(coreModule, servicesModule, platformModule, configSource, clockSource, builderSettingsStore, builderPreferenceSource, featureSet, settingsSet);
    }

    @Override
    public final AppComponent get() {
        // The casts fix which concrete provider types the first, third and fourth slots must be
        // wired with; any other type fails with ClassCastException when the component is
        // requested.
        return createComponent(((AppComponentBuilderProvider) this.frameworkProvider).a(), (SettingsStore) this.accountProvider.a(), ((xce) this.featureSetProvider).a(), ((xce) this.settingsProvider).a());
    }
}
