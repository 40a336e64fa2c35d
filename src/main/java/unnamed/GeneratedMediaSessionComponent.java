/*
 * Wires the object graph for one host fragment. The five-argument constructor turns providers from
 * AppComponent, StorageDependencies and ActivityModule into this component's own provider fields,
 * and the create methods and getters then build handlers from those fields and modules on each
 * call. Fields are assigned in dependency order. Two DelegateProvider placeholders, deferredBinder
 * and activityCommands, break the cycles among the media manager, command router, intent handler
 * and command dispatcher. The constructor also groups handlers into provider sets and into a
 * command map keyed by strings such as "media.STOP".
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Bundle;

import j$.util.Optional;

import java.util.List;

public final class MediaSessionComponent implements ViewActionsOwner, FragmentConfigOwner, MediaSubcomponentOwner, ScopeProviderOwner, GeneratedComponent {
    /**
     * Points back at this same instance. It is assigned first in the constructor, and
     * getComponentProvider hands it to every new builder.
     */
    public final MediaSessionComponent component;
    public final AppComponent appComponent;
    /**
     * The session-level module. Many factories and create methods read its providers, and it also
     * exposes an appComponent field of its own, which createCastHandler reads.
     */
    public final StorageDependencies sessionModule;
    public final FragmentModule fragmentModule;
    public final ActivityModule activityModule;
    /**
     * The fragment this component serves. The constructor wraps it as an instance binding, and
     * several create methods pass it on directly.
     */
    public final HostFragment owner;
    /**
     * The instance binding of the owner fragment. It must be assigned before any factory that
     * takes it, because a later assignment would leave those factories holding null.
     */
    ContextHolder activityLifecycle;
    public ContextHolder contextProvider;
    public ContextHolder dispatcherProvider;
    ContextHolder playbackController;
    ContextHolder mediaRouter;
    ContextHolder castProvider;
    ContextHolder eventBridge;
    ContextHolder noOpHandler;
    ContextHolder eventRegistry;
    ContextHolder sessionStore;
    ContextHolder clockProvider;
    ContextHolder loggerProvider;
    ContextHolder networkMonitor;
    ContextHolder playerFactory;
    ContextHolder stateProvider;
    ContextHolder preferenceStore;
    ContextHolder mediaService;
    ContextHolder primaryListener;
    ContextHolder secondaryListener;
    /**
     * An empty DelegateProvider until late in the constructor. createActivityHandler resolves it,
     * and so does every factory that received it before its delegate was set.
     */
    ContextHolder deferredBinder;
    public ContextHolder mediaManager;
    ContextHolder tokenStore;
    ContextHolder commandRouter;
    ContextHolder activityCommands;
    ContextHolder viewModelStore;
    ContextHolder resourceProvider;
    ContextHolder presenterStore;
    ContextHolder notifier;
    ContextHolder intentHandler;
    ContextHolder chatHandler;
    ContextHolder credentialHandler;
    ContextHolder settingsSource;
    ContextHolder settingsHandler;
    ContextHolder thirdPartyExitHandler;
    ContextHolder thirdPartyStartHandler;
    /**
     * Read by createPlayerHandler and createCastHandler. Inside the constructor it also feeds the
     * media control, play-media and rating factories, so it must be assigned before them.
     */
    public ContextHolder mediaCommandSource;
    ContextHolder mediaControlHandler;
    ContextHolder sessionHolder;
    ContextHolder playMediaHandler;
    ContextHolder ratingHandler;
    ContextHolder cardHandler;
    ContextHolder feedbackHandler;
    ContextHolder permissionHandler;
    public ContextHolder settingsFlow;
    ContextHolder settingsUpdater;
    ContextHolder settingHandler;
    /**
     * The string-to-handler map that is built once per component. It has no public accessor and
     * reaches callers only through the dispatcher.
     */
    ContextHolder commandMap;
    ContextHolder analyticsLogger;
    ContextHolder reducer;
    ContextHolder pluginRegistry;
    ContextHolder accountHandler;
    ContextHolder primaryBinding;
    ContextHolder secondaryBinding;
    ContextHolder cacheManager;
    ContextHolder mediaStore;
    ContextHolder profileHandler;
    ContextHolder statusHandler;
    ContextHolder emptyProvider;
    public ContextHolder lifecycleHandler;
    ContextHolder sessionState;
    ContextHolder uiState;
    public ContextHolder mediaSourceProvider;
    ContextHolder permissionProvider;
    public ContextHolder ratingProvider;
    ContextHolder playerStateProvider;
    public ContextHolder queueProvider;
    ContextHolder callbackProvider;
    public ContextHolder routeProvider;
    public ContextHolder trackProvider;
    ContextHolder volumeHandler;
    ContextHolder audioRouter;
    ContextHolder headsetReceiver;
    ContextHolder cameraHandler;
    ContextHolder dialogHandler;
    ContextHolder alarmHandler;
    ContextHolder timerHandler;
    ContextHolder wakeLockHandler;
    ContextHolder frameHandler;
    ContextHolder scopeHandler;
    ContextHolder messageStore;
    ContextHolder messageSender;
    ContextHolder messageChannel;
    ContextHolder uploadHandler;
    ContextHolder downloadChannel;
    ContextHolder interceptorSet;
    ContextHolder dataProvider;
    ContextHolder syncHandler;
    ContextHolder backupHandler;
    ContextHolder restoreHandler;
    ContextHolder observerSet;
    ContextHolder eventFlow;
    ContextHolder pollingHandler;
    ContextHolder retryHandler;
    ContextHolder jobScheduler;

    // Placeholder constructor; it never yields an instance.
    public MediaSessionComponent() {
        // throw null raises a NullPointerException, so this constructor always fails.
        throw null;
    }

    /**
     * Reads the arguments bundle of the owner fragment.
     */
    public final Bundle fragmentArguments() {
        // Nothing is cached here, so each call goes back to FragmentBundles with the fragment
        // stored at construction.
        return FragmentBundles.argumentsOf(owner);
    }

    /**
     * Builds a new PlaybackState on each call, over the session module's proto store.
     */
    public final PlaybackState createPlaybackState() {
        // The proto store is fetched from the session module on each call. createActivityHandler
        // instead takes its store from appComponent.
        ProtoDataStore sessionLifecycle = sessionModule.protoDataStore();
        return new PlaybackState(sessionLifecycle);
    }

    /**
     * Every argument is passed as a provider, so no dependency is resolved here. Only the clock
     * source goes through LazyProviders.providerOf.
     */
    public final MediaState createMediaState() {
        // The locals copy the two module fields so that the long argument list reads each of them
        // once. Argument order must follow MediaState's parameter list, because several parameters
        // are providers that could be swapped without a compile error.
        StorageDependencies sessionModule = this.sessionModule;
        AppComponent appComponent = this.appComponent;
        return new MediaState(appComponent.flagProvider, sessionModule.scopeSourceProvider, appComponent.screenStateProvider, appComponent.storeFactoryProvider, appComponent.timeSourceProvider, LazyProviders.providerOf(appComponent.clockSourceProvider), sessionModule.accountStateProvider, sessionModule.mediaConfigProvider, appComponent.backgroundExecutorProvider, appComponent.wrapperFactoryProvider);
    }

    /**
     * Builds a new SessionHandler on each call, with storage resolved at call time.
     */
    public final SessionHandler createSessionHandler() {
        // The cast requires sessionStorageProvider to yield a SessionStorage. Any other object
        // throws ClassCastException before the handler exists.
        SessionStorage storage = (SessionStorage) appComponent.sessionStorageProvider.get();
        return new SessionHandler(owner, storage);
    }

    /**
     * Builds a new handler on each call, and the controller and both stores are resolved at call
     * time.
     */
    public final QueueHandler createQueueHandler() {
        AppComponent appComponent = this.appComponent;
        // The controller comes from a method on appComponent, while the executor and the storage
        // manager are resolved from providers. The executor must be a TaskExecutor here.
        SessionController controller = appComponent.sessionController();
        TaskExecutor sessionManager = (TaskExecutor) appComponent.executorProvider.get();
        StorageManager storageManager = (StorageManager) sessionModule.storageManagerProvider.get();
        return new QueueHandler(controller, sessionManager, storageManager);
    }

    /**
     * mediaCommandSource is wrapped lazily, so building this handler does not resolve the command
     * source. The two executors and the media manager are resolved now.
     */
    public final PlayerHandler createPlayerHandler() {
        AppComponent appComponent = this.appComponent;
        // activityContext() returns Object. It is cast to ActivityContext only inside the
        // constructor call below.
        Object activityProvider = sessionModule.activityContext();
        RuntimeInfo value = appComponent.runtimeInfo();
        // The field itself is handed to CachedProviders.lazy. It is set in the constructor, so on
        // a built component this never wraps null.
        LazyValue result = CachedProviders.lazy(mediaCommandSource);
        // This handler takes backgroundExecutorProvider, while createQueueHandler and
        // createSettingsHandler take executorProvider. Swapping them would change which executor
        // runs its work.
        TaskExecutor sessionManager = (TaskExecutor) appComponent.backgroundExecutorProvider.get();
        MediaSessionManager mediaManager = (MediaSessionManager) appComponent.mediaManagerProvider.get();
        // The application comes straight from the app module's field, not from a provider, so it
        // is never resolved lazily.
        return new PlayerHandler((ActivityContext) activityProvider, appComponent.appModule.application, value, result, sessionManager, mediaManager);
    }

    /**
     * Each call builds a fresh ProtoDataStore named "StickyMediaAppProto" and a fresh command
     * handler. mediaService goes in as its provider, not its resolved value, unlike in
     * createActivityHandler. mediaCommandSource is also passed unresolved.
     */
    public final CastHandler createCastHandler() {
        AppComponent appComponent = this.appComponent;
        StorageDependencies sessionModule = this.sessionModule;
        Object activityProvider = sessionModule.activityContext();
        // Both feature flags are read once per call, so a cast handler keeps the values that were
        // current when it was built.
        boolean isFeatureEnabled = appComponent.featureFlags().isFeatureEnabled();
        boolean isRemoteEnabled = appComponent.featureFlags().isRemoteEnabled();
        RuntimeInfo value = appComponent.runtimeInfo();
        // Optional.of wraps the mediaService field, which the constructor always assigns, so this
        // Optional is always present.
        com.google.common.base.Optional notifier = com.google.common.base.Optional.of(mediaService);
        // The store factory is taken from the session module's appComponent field rather than
        // this.appComponent, and sessionController() is called on that same object.
        AppComponent rootComponent = sessionModule.appComponent;
        ContextHolder mediaCommandSource = this.mediaCommandSource;
        rootComponent.sessionController();
        StoreFactory cacheManager = (StoreFactory) rootComponent.storeFactoryProvider.get();
        ComponentRegistry componentRegistry = (ComponentRegistry) sessionModule.componentRegistryProvider.get();
        ProtoDataStore intentFactory = new ProtoDataStore("StickyMediaAppProto", cacheManager, componentRegistry);
        // createCommandHandler builds a new command handler, and a new inflater factory under it,
        // on each call. Each cast handler therefore gets its own chain. The cast to CommandHandler
        // happens in the constructor call below.
        Object logger = createCommandHandler();
        TaskExecutor sessionManager = (TaskExecutor) appComponent.executorProvider.get();
        return new CastHandler((ActivityContext) activityProvider, isFeatureEnabled, isRemoteEnabled, value, notifier, mediaCommandSource, intentFactory, (CommandHandler) logger, appComponent.appModule.application, sessionManager);
    }

    /**
     * The flag value and timeout are read once here, so the returned handler keeps the values
     * current at this call. executorProvider is read twice, once for the config and once for the
     * handler.
     */
    public final SettingsHandler createSettingsHandler() {
        AppComponent appComponent = this.appComponent;
        TaskExecutor sessionManager = (TaskExecutor) appComponent.executorProvider.get();
        long timeoutMillis = appComponent.featureFlags().timeoutMillis();
        // The flag value is unboxed as a Boolean. If the provider yields null, Optional.of throws
        // NullPointerException, so the config's Optional is always present once this method
        // returns.
        com.google.common.base.Optional firebaseOptions = com.google.common.base.Optional.of((Boolean) appComponent.flagProvider.get());
        StorageDependencies sessionModule = this.sessionModule;
        // clockSource() returns Object. It is cast to ClockSource only when it is passed into
        // SettingsConfig.
        Object clock = appComponent.clockSource();
        AccountState component = sessionModule.accountState();
        UiStateProvider stateProvider = sessionModule.uiStateProvider();
        HandlerFactory factory = sessionModule.handlerFactory();
        MediaSessionManager mediaManager = (MediaSessionManager) appComponent.mediaManagerProvider.get();
        PackageManager packageManager = appComponent.packageManager();
        ProtoDataStore intentFactory = sessionModule.protoDataStore();
        IntentCallback callback = (IntentCallback) appComponent.intentCallbackProvider.get();
        AudioManager audioManager = appComponent.audioManager();
        // SettingsConfig takes twelve values in a fixed order. The executor here is the first read
        // of executorProvider, and the handler below receives a separate read.
        SettingsConfig config = new SettingsConfig(sessionManager, timeoutMillis, firebaseOptions, (ClockSource) clock, component, stateProvider, factory, mediaManager, packageManager, intentFactory, callback, audioManager);
        TaskExecutor sessionManager2 = (TaskExecutor) appComponent.executorProvider.get();
        return new SettingsHandler(config, sessionManager2);
    }

    /**
     * The executor provider's object is cast to ScheduledTaskExecutor here and to TaskExecutor in
     * other methods. It must be both, or this call throws ClassCastException.
     */
    public final RouteHandler createRouteHandler() {
        AppComponent appComponent = this.appComponent;
        // The second argument is always an empty j$.util.Optional, so every route handler is built
        // without that optional value.
        return new RouteHandler((ScheduledTaskExecutor) appComponent.executorProvider.get(), Optional.empty());
    }

    /**
     * Returns the tracker from permissionProvider, wrapped in a present Optional and taken back out.
     */
    public final LifecycleTracker createAccountHandler() {
        ActivityModule fragmentModule = this.activityModule;
        LifecycleTracker lifecycle = (LifecycleTracker) fragmentModule.lifecycleTrackerProvider.get();
        // permissionProvider is a SingleProviders.single binding over the owner fragment. Wrapping
        // its result in Optional.of makes a null tracker throw NullPointerException instead of
        // being returned.
        LifecycleTracker lifecycle2 = (LifecycleTracker) this.permissionProvider.get();
        return com.google.common.base.Optional.of(lifecycle2).get();
    }

    /**
     * Each call pairs a fresh customizer with the shared defaults instance.
     */
    @Override
    public final FragmentConfig createFragmentConfig() {
        ConfigDefaults scope = ConfigDefaults.INSTANCE;
        ConfigCustomizer customizer = new ConfigCustomizer();
        com.google.common.base.Optional.of(new ConfigOption());
        return new FragmentConfig(scope, customizer);
    }

    /**
     * Each call wraps the resolved transfer store in a new cache.
     */
    public final TransferHandler createTransferHandler() {
        StorageDependencies sessionModule = this.sessionModule;
        // The cast requires the provider to yield a TransferStore. The same provider also feeds
        // the preference, token, volume and polling factories in the constructor.
        TransferStore store = (TransferStore) sessionModule.transferStoreProvider.get();
        TransferCache cache = new TransferCache(store);
        return new TransferHandler(cache);
    }

    /**
     * Delegates to the activity module on each call. This component keeps no scope provider of its
     * own.
     */
    @Override
    public final ScopeProvider getScopeProvider() {
        return this.activityModule.scopeProvider();
    }

    /**
     * deferredBinder.get() depends on the delegate set in the five-argument constructor, which has
     * always run for a built component. The device manager provider is read twice to fill two
     * parameters. mediaService is resolved here and wrapped as a value.
     */
    public final Object createActivityHandler() {
        StorageDependencies sessionModule = this.sessionModule;
        Object context = sessionModule.activityContext();
        FileHelper fileUtil = (FileHelper) sessionModule.fileHelperProvider.get();
        // The cast to CommandDispatcher requires the delegate bound to deferredBinder, a
        // CommandDispatcherFactory wrapped by CachedProviders.cached, to yield one.
        CommandDispatcher factory = (CommandDispatcher) this.deferredBinder.get();
        ActivityCache cache = sessionModule.activityCache();
        ContextHolder contextHolder = sessionModule.deviceManagerProvider;
        DeviceManager device = (DeviceManager) contextHolder.get();
        AppComponent appComponent = this.appComponent;
        MediaSessionManager mediaManager = (MediaSessionManager) appComponent.mediaManagerProvider.get();
        DeviceManager territoryManager = (DeviceManager) contextHolder.get();
        // The jank-stats and leak-canary flags come from featureFlags(), while strict mode is read
        // directly from appComponent. All three are fixed for this handler.
        boolean isJankStatsEnabled = appComponent.featureFlags().isJankStatsEnabled();
        boolean isLeakCanaryEnabled = appComponent.featureFlags().isLeakCanaryEnabled();
        boolean isStrictModeEnabled = appComponent.isStrictModeEnabled();
        DefaultLogger logger = DefaultLogger.INSTANCE;
        // If mediaService yields null, Optional.of throws NullPointerException, so a successful
        // return always carries a media service.
        com.google.common.base.Optional assetManager = com.google.common.base.Optional.of((MediaService) mediaService.get());
        // This Optional always holds Boolean true.
        com.google.common.base.Optional scopeProvider = com.google.common.base.Optional.of(true);
        ActivityModule activityModule = this.activityModule;
        // This proto store comes from appComponent, whereas createPlaybackState and
        // createSettingsHandler take theirs from sessionModule.
        ProtoDataStore intentFactory = appComponent.protoDataStore();
        ActivityStore storage = (ActivityStore) activityModule.activityStoreProvider.get();
        // The two DeviceManager arguments take the fifth and seventh positions. Both come from the
        // same provider, so their order cannot be checked by type.
        return new ActivityHandler((ActivityContext) context, fileUtil, factory, cache, device, mediaManager, territoryManager, isJankStatsEnabled, isLeakCanaryEnabled, isStrictModeEnabled, logger, assetManager, scopeProvider, intentFactory, storage);
    }

    /**
     * The local commandRouter holds the activityCommands field, not the commandRouter field. It is
     * passed as a provider, so the forward-bound factory is not resolved here. Each call also
     * builds a new inflater factory through getProcessorProvider.
     */
    public final Object createCommandHandler() {
        StorageDependencies sessionModule = this.sessionModule;
        Object context = sessionModule.activityContext();
        // The cast requires uriBuilderProvider to yield a UriBuilder. The same provider also feeds
        // IntentHandlerFactory in the constructor.
        UriBuilder uriBuilder = (UriBuilder) sessionModule.uriBuilderProvider.get();
        ActivityModule activityModule = this.activityModule;
        Activity activity = activityModule.activity();
        ContextHolder commandRouter = this.activityCommands;
        // The analytics source goes through AnalyticsFactory.create, and the result is wrapped as
        // a present j$.util.Optional. A null result would throw NullPointerException here.
        Optional analytics = Optional.of(AnalyticsFactory.create(activityModule.analyticsSource()));
        // A new FragmentTracer wraps the owner fragment on every call.
        Optional tracing = Optional.of(new FragmentTracer(owner));
        Object inflaterProvider = getProcessorProvider();
        // getProcessorProvider returns Object. The cast to LayoutInflaterFactory matches the type
        // it always constructs.
        return new ActivityCommandHandler((ActivityContext) context, uriBuilder, activity, commandRouter, analytics, tracing, (LayoutInflaterFactory) inflaterProvider);
    }

    /**
     * Returns a new inflater factory on each call, bound to the owner fragment.
     */
    public final Object getProcessorProvider() {
        StorageDependencies sessionModule;
        sessionModule = this.sessionModule;
        Activity activity = this.activityModule.activity();
        // The preference store is resolved on each call, so every inflater factory captures the
        // store current at that moment.
        PreferenceStore preferenceStore = (PreferenceStore) sessionModule.preferenceStoreProvider.get();
        HostFragment lifecycleOwner = this.owner;
        return new LayoutInflaterFactory(activity, lifecycleOwner, preferenceStore);
    }

    /**
     * Each call returns a new builder, sharing this component's modules.
     */
    @Override
    public final MediaSubcomponentBuilder getComponentProvider() {
        // The builder receives the app, session and activity modules and this component, but not
        // fragmentModule or owner.
        return new MediaSubcomponentBuilder(this.appComponent, this.sessionModule, this.activityModule, this.component);
    }

    /**
     * The activity module's provider is resolved on each call. The cast requires it to yield
     * ViewActions.
     */
    @Override
    public final ViewActions getViewActions() {
        return (ViewActions) this.activityModule.viewActionsProvider.get();
    }

    /**
     * Field assignments follow dependency order. A field read before its own assignment is still
     * null, so moving a line above one of its inputs passes null into that factory. component is
     * this same instance.
     */
    public MediaSessionComponent(AppComponent appComponent, StorageDependencies sessionModule, FragmentModule fragmentModule, ActivityModule activityModule, HostFragment owner) {
        // Assigned before anything else, so component already refers to this instance when
        // FrameHandlerFactory later receives this.
        this.component = this;
        this.appComponent = appComponent;
        this.sessionModule = sessionModule;
        this.fragmentModule = fragmentModule;
        this.activityModule = activityModule;
        this.owner = owner;
        // The owner fragment is held as an instance binding. That one holder feeds every factory
        // here that needs the fragment, and the cast lets it serve as ContextProviderFactory's
        // first argument.
        ValueFactory ownerFactory = (ValueFactory) (this.activityLifecycle = InstanceHolders.of(owner));
        // contextProvider combines the owner binding with the account registry. Like castProvider,
        // mediaService and mediaManager, it is wrapped by CachedProviders.cached.
        this.contextProvider = CachedProviders.cached(new ContextProviderFactory(ownerFactory, appComponent.accountRegistryProvider));
        this.dispatcherProvider = CachedProviders.cached(new DispatcherProviderFactory(this.activityLifecycle));
        // Plain factories like this one are stored unwrapped, unlike the CachedProviders.cached
        // and SingleProviders.single bindings around them. Changing a wrapper may change instance
        // sharing for every consumer of that field.
        this.playbackController = new PlaybackControllerFactory(appComponent.executorProvider, appComponent.playbackConfigProvider, sessionModule.playbackSourceProvider, appComponent.audioFocusProvider, sessionModule.scopeSourceProvider, sessionModule.playbackOptionsProvider, sessionModule.playbackPolicyProvider, appComponent.mediaManagerProvider, appComponent.clockSourceProvider, sessionModule.accountStateProvider, appComponent.intentCallbackProvider, appComponent.settingsConfigProvider);
        this.mediaRouter = new MediaRouterFactory(appComponent.clockSourceProvider, appComponent.backgroundExecutorProvider, sessionModule.routeSourceProvider, appComponent.routeConfigProvider, appComponent.routeOptionsProvider, appComponent.routeDefaultsProvider);
        this.castProvider = CachedProviders.cached(new CastProviderFactory(sessionModule.deviceManagerProvider, appComponent.screenStateProvider));
        // eventBridge is built on castProvider, so castProvider must be assigned first.
        this.eventBridge = new EventBridgeFactory(this.castProvider);
        this.noOpHandler = CachedProviders.cached(NoOpHandlerFactory.INSTANCE);
        // Individual providers go into the first list, collection providers into the second.
        List individualProviders = SizedLists.withCapacity(6);
        List collectionProviders = SizedLists.withCapacity(0);
        // Each contributor field added below must already be assigned, or null enters the list.
        // That is why playbackController, mediaRouter, eventBridge and noOpHandler are all set
        // above.
        ProviderSetParts.addIndividual(activityModule.activityStoreProvider, individualProviders);
        ProviderSetParts.addIndividual(this.playbackController, individualProviders);
        ProviderSetParts.addIndividual(this.mediaRouter, individualProviders);
        ProviderSetParts.addIndividual(this.eventBridge, individualProviders);
        ProviderSetParts.addIndividual(this.noOpHandler, individualProviders);
        ProviderSetParts.addIndividual(DefaultHandlerFactory.INSTANCE, individualProviders);
        // eventRegistry feeds both sessionStore and reducer, so a contributor added here reaches
        // both.
        this.eventRegistry = new ProviderSet(individualProviders, collectionProviders);
        // sessionStore is later passed to the command dispatcher factory, so it must exist before
        // that delegate is bound.
        this.sessionStore = new SessionStoreFactory(this.eventRegistry);
        this.clockProvider = new ClockProviderFactory(appComponent.clockSourceProvider);
        this.loggerProvider = new LoggerProviderFactory(activityModule.hostActivityProvider);
        // Individual providers go into the first list, collection providers into the second.
        // Capacity 6 matches the six addIndividual calls below and capacity 0 matches the empty
        // collection list.
        this.networkMonitor = new NetworkMonitorFactory(appComponent.appContextProvider, appComponent.executorProvider, appComponent.networkStateProvider);
        // playerFactory needs loggerProvider and networkMonitor. In turn, playerFactory,
        // stateProvider and preferenceStore all feed mediaService, which fixes the order of these
        // lines.
        this.playerFactory = new PlayerBuilderFactory(this.loggerProvider, this.networkMonitor, appComponent.backgroundExecutorProvider);
        this.stateProvider = new StateProviderFactory(appComponent.backgroundExecutorProvider);
        this.preferenceStore = new PreferenceStoreFactory(sessionModule.transferStoreProvider);
        this.mediaService = CachedProviders.cached(new MediaServiceFactory(appComponent.appContextProvider, appComponent.backgroundExecutorProvider, appComponent.mediaServiceConfigProvider, this.playerFactory, this.stateProvider, this.preferenceStore));
        // Both listeners use ListenerFactory, the primary over mediaService and the secondary over
        // SecondaryListeners.INSTANCE. mediaManager and the activity commands receive both of
        // them.
        this.primaryListener = new ListenerFactory(this.mediaService);
        this.secondaryListener = new ListenerFactory(SecondaryListeners.INSTANCE);
        // This placeholder is a forward reference. mediaManager needs the command dispatcher, but
        // the dispatcher's factory needs commandRouter (built on mediaManager) and intentHandler,
        // so the placeholder is handed out first. Its delegate is set near the end of the
        // constructor, and no get() on it may run before then.
        this.deferredBinder = new DelegateProvider();
        // deviceManagerProvider fills two adjacent parameters. deferredBinder is passed while it
        // still has no delegate.
        this.mediaManager = CachedProviders.cached(new MediaManagerFactory(appComponent.appContextProvider, sessionModule.activityContextProvider, sessionModule.uiSettingsProvider, sessionModule.fileHelperProvider, sessionModule.deviceManagerProvider, sessionModule.deviceManagerProvider, appComponent.mediaFeatureProvider, appComponent.mediaOptionsProvider, appComponent.mediaPolicyProvider, appComponent.mediaLimitsProvider, appComponent.mediaSettingsProvider, appComponent.mediaDefaultsProvider, this.clockProvider, this.noOpHandler, sessionModule.sharedOptionsProvider, this.primaryListener, this.secondaryListener, this.deferredBinder, appComponent.mediaExtrasProvider));
        this.tokenStore = new TokenStoreFactory(sessionModule.transferStoreProvider);
        // commandRouter depends on mediaManager. It is then shared by cardHandler, accountHandler,
        // statusHandler and the dispatcher factory.
        this.commandRouter = new CommandRouterFactory(this.mediaManager, this.secondaryListener, this.tokenStore);
        // This is the same forward-reference pattern. intentHandler, lifecycleHandler and
        // headsetReceiver receive this placeholder, while the real factory also needs
        // deferredBinder, so it is bound only after the dispatcher.
        this.activityCommands = new DelegateProvider();
        // viewModelStore and presenterStore use the same factory type over different sources: the
        // activity's view-model source, and resourceProvider built on the owner binding.
        this.viewModelStore = new StoreBindingFactory(activityModule.viewModelSourceProvider);
        this.resourceProvider = new ResourceProviderFactory(this.activityLifecycle);
        this.presenterStore = new StoreBindingFactory(this.resourceProvider);
        this.notifier = new NotifierFactory(activityModule.hostActivityProvider, this.activityLifecycle, sessionModule.preferenceStoreProvider);
        // intentHandler receives activityCommands while that placeholder is still unbound. It
        // feeds the chat, media command, play-media, lifecycle and dispatcher bindings.
        this.intentHandler = new IntentHandlerFactory(sessionModule.activityContextProvider, sessionModule.uriBuilderProvider, activityModule.hostActivityProvider, this.activityCommands, this.viewModelStore, this.presenterStore, this.notifier);
        this.chatHandler = new ChatHandlerFactory(appComponent.appContextProvider, this.intentHandler, appComponent.chatConfigProvider);
        this.credentialHandler = new CredentialHandlerFactory(appComponent.intentCallbackProvider);
        this.settingsSource = new SettingsSourceFactory(appComponent.settingsSourceConfigProvider);
        this.settingsHandler = new ProcessSettingsHandlerFactory(sessionModule.deviceManagerProvider, sessionModule.settingsStoreProvider, this.settingsSource);
        this.thirdPartyExitHandler = new ThirdPartyExitHandlerFactory(sessionModule.uiSettingsProvider, sessionModule.deviceManagerProvider);
        this.thirdPartyStartHandler = new ThirdPartyStartHandlerFactory(sessionModule.uiSettingsProvider, sessionModule.deviceManagerProvider);
        // mediaCommandSource is built on intentHandler and mediaRouter, so both must be assigned
        // first.
        this.mediaCommandSource = new MediaCommandSourceFactory(appComponent.appContextProvider, appComponent.executorProvider, appComponent.backgroundExecutorProvider, this.intentHandler, appComponent.routeConfigProvider, this.mediaRouter);
        this.mediaControlHandler = new MediaControlHandlerFactory(sessionModule.activityContextProvider, appComponent.appContextProvider, appComponent.mediaControlConfigProvider, this.mediaCommandSource, appComponent.backgroundExecutorProvider, appComponent.mediaManagerProvider);
        this.sessionHolder = new SessionHolderFactory(this.mediaService);
        this.playMediaHandler = new PlayMediaHandlerFactory(sessionModule.activityContextProvider, appComponent.playMediaConfigProvider, appComponent.playMediaOptionsProvider, appComponent.mediaControlConfigProvider, this.sessionHolder, this.mediaCommandSource, sessionModule.routeSourceProvider, this.intentHandler, appComponent.appContextProvider, appComponent.executorProvider);
        this.ratingHandler = new RatingHandlerFactory(sessionModule.activityContextProvider, appComponent.backgroundExecutorProvider, appComponent.appContextProvider, appComponent.mediaControlConfigProvider, this.mediaCommandSource);
        this.cardHandler = new CardHandlerFactory(this.commandRouter);
        this.feedbackHandler = new FeedbackHandlerFactory(sessionModule.feedbackSourceProvider);
        this.permissionHandler = new PermissionHandlerFactory(sessionModule.deviceManagerProvider, sessionModule.uiSettingsProvider);
        // settingsFlow feeds settingsUpdater, which in turn feeds settingHandler. The three lines
        // must stay in this order.
        this.settingsFlow = new SettingsFlowFactory(appComponent.settingsFlowSourceProvider, appComponent.clockSourceProvider);
        this.settingsUpdater = new SettingsUpdaterFactory(appComponent.settingsUpdaterSourceProvider, this.settingsFlow, appComponent.settingsUpdaterOptionsProvider, appComponent.settingsConfigProvider);
        this.settingHandler = new SettingHandlerFactory(sessionModule.deviceManagerProvider, appComponent.appContextProvider, this.settingsUpdater);
        // The 22 passed to the builder equals the number of put calls below. Several command names
        // share one handler: mediaControlHandler serves ten media keys, and playMediaHandler
        // serves both PLAY_MEDIA and PREPARE_MEDIA.
        ProviderMapBuilder sProvider = new ProviderMapBuilder(22);
        // The entry count is 5 chat, credential, configuration and third-party keys, plus 13 media
        // keys, plus 4 card, feedback, permission and setting keys, for a total of 22. Adding a
        // command needs a put here and a matching builder size.
        sProvider.put("send_text_message.CHAT", this.chatHandler);
        sProvider.put("credential.UPDATE", this.credentialHandler);
        sProvider.put("configuration.PROCESS_SETTINGS", this.settingsHandler);
        sProvider.put("ui.THIRD_PARTY_EXIT_INDICATOR", this.thirdPartyExitHandler);
        sProvider.put("ui.THIRD_PARTY_START_INDICATOR", this.thirdPartyStartHandler);
        sProvider.put("media.NEXT", this.mediaControlHandler);
        sProvider.put("media.PAUSE", this.mediaControlHandler);
        sProvider.put("media.PLAY_MEDIA", this.playMediaHandler);
        sProvider.put("media.PREPARE_MEDIA", this.playMediaHandler);
        sProvider.put("media.PREVIOUS", this.mediaControlHandler);
        sProvider.put("media.REPLAY_MEDIA_ITEM", this.mediaControlHandler);
        sProvider.put("media.RESUME", this.mediaControlHandler);
        sProvider.put("media.SEEK_RELATIVE", this.mediaControlHandler);
        sProvider.put("media.SEEK_TO_POSITION", this.mediaControlHandler);
        sProvider.put("media.SET_RATING", this.ratingHandler);
        sProvider.put("media.SET_REPEAT", this.mediaControlHandler);
        sProvider.put("media.SHUFFLE", this.mediaControlHandler);
        sProvider.put("media.STOP", this.mediaControlHandler);
        sProvider.put("ui.SHOW_RENDERED_CARD", this.cardHandler);
        sProvider.put("feedback.RECORD_FEEDBACK", this.feedbackHandler);
        sProvider.put("device.REQUEST_PERMISSION", this.permissionHandler);
        sProvider.put("device.MODIFY_SETTING", this.settingHandler);
        // The finished command map goes only to the dispatcher factory bound through
        // deferredBinder.
        this.commandMap = ProviderMaps.build(sProvider);
        // analyticsLogger is built from executor and session analytics providers only. It goes to
        // the dispatcher factory.
        this.analyticsLogger = new AnalyticsLoggerFactory(appComponent.executorProvider, sessionModule.analyticsSourceProvider, sessionModule.analyticsConfigProvider, sessionModule.analyticsOptionsProvider, sessionModule.analyticsPolicyProvider);
        this.reducer = new ReducerFactory(this.eventRegistry);
        // pluginRegistry receives the shared empty ProviderSet, so it starts with no contributors.
        this.pluginRegistry = new PluginRegistryFactory(ProviderSet.EMPTY, appComponent.executorProvider);
        // accountHandler depends on reducer, pluginRegistry and commandRouter, all assigned above.
        this.accountHandler = new AccountHandlerFactory(this.reducer, appComponent.executorProvider, this.pluginRegistry, sessionModule.analyticsConfigProvider, sessionModule.analyticsSourceProvider, appComponent.accountConfigProvider, sessionModule.accountSourceProvider, this.commandRouter);
        // secondaryBinding is the same object as primaryBinding. CacheManagerFactory receives it
        // in two slots, just as it receives cacheOptionsProvider twice.
        this.primaryBinding = StaticBindings.DEFAULT;
        this.secondaryBinding = this.primaryBinding;
        // cacheManager feeds mediaStore, which feeds profileHandler, which feeds statusHandler.
        // That chain must be complete before the dispatcher delegate is bound.
        this.cacheManager = new CacheManagerFactory(sessionModule.cacheSourceProvider, appComponent.cacheConfigProvider, appComponent.cacheOptionsProvider, appComponent.cacheOptionsProvider, this.primaryBinding, this.secondaryBinding, sessionModule.cachePolicyProvider, sessionModule.sharedOptionsProvider);
        this.mediaStore = new MediaStoreFactory(sessionModule.mediaStoreSourceProvider, appComponent.executorProvider, this.cacheManager, appComponent.mediaStoreConfigProvider, activityModule.mediaStoreHostProvider, appComponent.mediaStoreOptionsProvider);
        this.profileHandler = new ProfileHandlerFactory(this.reducer, sessionModule.profileSourceProvider, appComponent.executorProvider, this.mediaStore);
        this.statusHandler = new StatusHandlerFactory(this.commandRouter, appComponent.executorProvider, this.pluginRegistry, this.profileHandler);
        // Binds the forward reference created earlier for the command dispatcher.
        DelegateProvider.setDelegate((DelegateProvider) this.deferredBinder, CachedProviders.cached(new CommandDispatcherFactory(appComponent.appContextProvider, appComponent.dispatcherConfigProvider, appComponent.dispatcherOptionsProvider, appComponent.executorProvider, appComponent.networkStateProvider, this.sessionStore, sessionModule.commandConfigProvider, sessionModule.dispatchOptionsProvider, this.commandRouter, sessionModule.dispatchPolicyProvider, sessionModule.dispatchExtrasProvider, this.intentHandler, this.commandMap, this.analyticsLogger, this.accountHandler, this.statusHandler)));
        // One static empty binding fills several places: callbackProvider, dataProvider, the
        // second input of syncHandler and one slot of the activity commands.
        this.emptyProvider = StaticBindings.EMPTY;
        // Binds the forward reference created earlier for the activity commands.
        DelegateProvider.setDelegate((DelegateProvider) this.activityCommands, new ActivityCommandsFactory(sessionModule.activityContextProvider, sessionModule.fileHelperProvider, this.deferredBinder, sessionModule.uiSettingsProvider, sessionModule.deviceManagerProvider, appComponent.mediaManagerProvider, sessionModule.deviceManagerProvider, appComponent.mediaFeatureProvider, appComponent.mediaPolicyProvider, appComponent.mediaLimitsProvider, this.emptyProvider, this.primaryListener, this.secondaryListener, appComponent.activityCommandsConfigProvider, activityModule.activityStoreProvider));
        // lifecycleHandler holds activityCommands, which is bound by now. It later feeds
        // messageChannel.
        this.lifecycleHandler = new LifecycleHandlerFactory(this.activityCommands, this.intentHandler);
        // sessionState, uiState and mediaSourceProvider form a chain of SingleProviders.single
        // bindings, each built on the previous one. mediaSourceProvider is public and also feeds
        // syncHandler.
        this.sessionState = SingleProviders.single(new SessionStateFactory(appComponent.sessionStateSourceProvider, appComponent.appContextProvider));
        this.uiState = SingleProviders.single(new UiStateFactory(this.sessionState, appComponent.executorProvider));
        this.mediaSourceProvider = SingleProviders.single(new MediaSourceFactory(this.uiState, appComponent.mediaSourceConfigProvider, appComponent.appContextProvider));
        this.permissionProvider = SingleProviders.single(new PermissionProviderFactory(this.activityLifecycle));
        this.ratingProvider = CachedProviders.cached(new RatingProviderFactory(appComponent.mediaManagerProvider, appComponent.ratingConfigProvider));
        this.playerStateProvider = CachedProviders.cached(new PlayerStateFactory(this.activityLifecycle));
        // queueProvider depends on playerStateProvider, so the assignment above must come first.
        this.queueProvider = CachedProviders.cached(new QueueProviderFactory(this.activityLifecycle, this.playerStateProvider, appComponent.storeFactoryProvider, appComponent.accountRegistryProvider));
        // callbackProvider must be assigned here, because routeProvider reads it on the next line.
        this.callbackProvider = this.emptyProvider;
        this.routeProvider = CachedProviders.cached(new RouteProviderFactory(this.activityLifecycle, activityModule.routeHostProvider, this.callbackProvider));
        this.trackProvider = SingleProviders.single(new TrackProviderFactory(this.activityLifecycle));
        this.volumeHandler = new VolumeHandlerFactory(sessionModule.transferStoreProvider);
        this.audioRouter = new AudioRouterFactory(this.activityLifecycle);
        // headsetReceiver receives activityCommands, already bound above. It feeds wakeLockHandler
        // together with volume, audio, media service, alarm and timer bindings.
        this.headsetReceiver = new HeadsetReceiverFactory(sessionModule.deviceManagerProvider, sessionModule.accountStateProvider, this.activityCommands);
        this.cameraHandler = new CameraHandlerFactory(appComponent.cameraConfigProvider, appComponent.cameraOptionsProvider);
        this.dialogHandler = new DialogHandlerFactory(appComponent.backgroundExecutorProvider, sessionModule.commandConfigProvider, appComponent.dialogConfigProvider, appComponent.networkStateProvider, this.cameraHandler);
        // alarmHandler is built on volumeHandler and dialogHandler, and dialogHandler is built on
        // cameraHandler. That fixes the order of the three lines above.
        this.alarmHandler = new AlarmHandlerFactory(this.volumeHandler, this.dialogHandler);
        this.timerHandler = new TimerHandlerFactory(this.activityLifecycle);
        this.wakeLockHandler = CachedProviders.cached(new WakeLockHandlerFactory(this.volumeHandler, appComponent.appContextProvider, this.audioRouter, appComponent.wakeLockConfigProvider, this.headsetReceiver, this.mediaService, this.alarmHandler, this.timerHandler));
        // This factory takes the whole component rather than single providers.
        this.frameHandler = new FrameHandlerFactory(this);
        this.scopeHandler = StaticBindings.DEFAULT;
        // messageStore feeds both messageSender and uploadHandler. Those two then lead into
        // messageChannel and downloadChannel, the two interceptor contributors.
        this.messageStore = new MessageStoreFactory(appComponent.executorProvider, this.scopeHandler);
        this.messageSender = new MessageSenderFactory(this.messageStore);
        this.messageChannel = new MessageChannelFactory(this.lifecycleHandler, this.messageSender);
        this.uploadHandler = new UploadHandlerFactory(this.messageStore);
        this.downloadChannel = new DownloadChannelFactory(appComponent.downloadConfigProvider, this.uploadHandler);
        // interceptorSet holds only collection contributions, messageChannel and downloadChannel,
        // which matches the capacities 0 and 2.
        List interceptorIndividuals = SizedLists.withCapacity(0);
        List interceptorCollections = SizedLists.withCapacity(2);
        ProviderSetParts.addCollection(this.messageChannel, interceptorCollections);
        ProviderSetParts.addCollection(this.downloadChannel, interceptorCollections);
        this.interceptorSet = new ProviderSet(interceptorIndividuals, interceptorCollections);
        this.dataProvider = this.emptyProvider;
        // syncHandler takes mediaSourceProvider and the empty binding. backupHandler and
        // restoreHandler build on it in turn, and restoreHandler becomes the observer contributor.
        this.syncHandler = new SyncHandlerFactory(this.mediaSourceProvider, this.emptyProvider, appComponent.syncConfigProvider, appComponent.mediaSourceConfigProvider, appComponent.appContextProvider);
        this.backupHandler = new BackupHandlerFactory(sessionModule.backupSourceProvider, this.syncHandler);
        this.restoreHandler = new RestoreHandlerFactory(this.backupHandler);
        // observerSet has one collection contributor, restoreHandler, and no individual providers.
        List observerIndividuals = SizedLists.withCapacity(0);
        List observerCollections = SizedLists.withCapacity(1);
        ProviderSetParts.addCollection(this.restoreHandler, observerCollections);
        this.observerSet = new ProviderSet(observerIndividuals, observerCollections);
        // eventFlow takes frameHandler and both provider sets, so it must follow the set assembly
        // above.
        this.eventFlow = new EventFlowFactory(this.frameHandler, sessionModule.eventSourceProvider, this.interceptorSet, this.observerSet);
        this.pollingHandler = new PollingHandlerFactory(sessionModule.transferStoreProvider);
        this.retryHandler = new RetryHandlerFactory(this.pollingHandler);
        // pollingHandler feeds retryHandler, which feeds jobScheduler, the last binding assigned.
        // This final binding is wrapped by CachedProviders.cached.
        this.jobScheduler = CachedProviders.cached(new JobSchedulerFactory(this.retryHandler, this.activityLifecycle, appComponent.jobSchedulerConfigProvider));
    }
}
