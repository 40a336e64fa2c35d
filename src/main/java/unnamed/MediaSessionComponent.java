package unnamed;

/** The component of one fragment, built by its FragmentComponentManager. */
public final class MediaSessionComponent {
  public final AppComponent appComponent;
  public final StorageDependencies sessionModule;
  public final ActivityComponent activityComponent;
  public final BaseFragment fragment;

  public final ContextHolder resourceProvider;

  public MediaSessionComponent(ActivityComponent activityComponent, BaseFragment fragment) {
    this.appComponent = activityComponent.appComponent;
    this.sessionModule = appComponent.sessionModule;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    this.resourceProvider = CachedProviders.cached(() -> new ResourceProvider(fragment));
  }

  // Onboarding
  /** Builds a new SessionHandler on each call, with storage resolved at call time. */
  public SessionHandler createSessionHandler() {
    return new SessionHandler(fragment, (SessionStorage) appComponent.sessionStorageProvider.get());
  }
}
