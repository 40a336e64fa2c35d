package unnamed;

/** The account and session component, under the app component. */
public final class StorageDependencies {
  public final AppComponent appComponent;

  public StorageDependencies(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  // Input bar
  private final MediaSessionDataSource mediaSessionDataSource = new MediaSessionDataSource();
  public final ContextHolder intentFactoryProvider = CachedProviders.cached(IntentFactory::new);
  public final ContextHolder interactionControllerProvider =
      CachedProviders.cached(InteractionController::new);

  public Object mediaSessionDataSource() {
    return mediaSessionDataSource;
  }
}
