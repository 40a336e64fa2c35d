package unnamed;

public final class SignInComponent implements SignInSubcomponentOwner, ScopeProviderOwner, StateProviderOwner, GeneratedComponent {
    private final SignInComponent self;
    public final AppComponent appComponent;
    public final FeatureModule featureModule;
    public final HostFragment owner;
    ContextHolder activityLifecycle;
    public ContextHolder signInHandler;
    public ContextHolder tokenProvider;
    ContextHolder googleSignInRegistry;
    public ContextHolder signInFlow;
    ContextHolder signInStore;
    ContextHolder signInBridge;
    ContextHolder signInResult;

    // Placeholder constructor; it never yields an instance.
    public SignInComponent() {
        throw null;
    }

    /**
     * Returns a new SessionHandler for the owner fragment on each call.
     */
    public final SessionHandler buildBundle() {
        SessionStorage storage = (SessionStorage) appComponent.sessionStorageProvider.get();
        return new SessionHandler(owner, storage);
    }

    @Override
    public final StateProvider getStateProvider() {
        return featureModule.stateProvider();
    }

    @Override
    public final SignInSubcomponentBuilder createSignInHandler() {
        return new SignInSubcomponentBuilder(featureModule, self);
    }

    @Override
    public final ScopeProvider getScopeProvider() {
        return featureModule.scopeProvider();
    }

    public SignInComponent(AppComponent appComponent, FeatureModule featureModule, HostFragment owner) {
        this.self = this;
        this.appComponent = appComponent;
        this.featureModule = featureModule;
        this.owner = owner;
        this.activityLifecycle = InstanceHolders.of(owner);
        this.signInHandler = CachedProviders.cached(new DispatcherProviderFactory(this.activityLifecycle));
        this.tokenProvider = CachedProviders.cached(new ContextProviderFactory(this.activityLifecycle, appComponent.accountRegistryProvider));
        ContextHolder emptyMap = ProviderMap.EMPTY;
        // Capacity 1 matches the single "google" entry, the only registry key that signInFlow
        // receives.
        ProviderMapBuilder sProvider = new ProviderMapBuilder(1);
        sProvider.put("google", featureModule.googleProvider);
        this.googleSignInRegistry = LazyProviderMaps.build(sProvider);
        this.signInFlow = CachedProviders.cached(new SignInFlowFactory(this.googleSignInRegistry));
        // This is the same polling, retry and scheduler chain as MediaSessionComponent's job
        // scheduler, but fed by the sign-in store source.
        this.signInStore = new PollingHandlerFactory(appComponent.signInStoreSourceProvider);
        this.signInBridge = new RetryHandlerFactory(this.signInStore);
        this.signInResult = CachedProviders.cached(new JobSchedulerFactory(this.signInBridge, this.activityLifecycle, appComponent.jobSchedulerConfigProvider));
    }
}
