package unnamed;

/** The account and session component, under the app component. */
public final class StorageDependencies {
  public final AppComponent appComponent;

  public StorageDependencies(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  // Onboarding
  public final ContextHolder traceCreationProvider = CachedProviders.cached(TraceCreation::new);

  // Input bar
  private final MediaSessionDataSource mediaSessionDataSource = new MediaSessionDataSource();
  public final ContextHolder intentFactoryProvider = CachedProviders.cached(IntentFactory::new);
  public final ContextHolder interactionControllerProvider =
      CachedProviders.cached(InteractionController::new);

  public Object mediaSessionDataSource() {
    return mediaSessionDataSource;
  }
}
