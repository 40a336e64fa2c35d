package unnamed;

/** The account and session component, under the app component. */
public final class StorageDependencies {
  public final AppComponent appComponent;

  public StorageDependencies(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  // Onboarding
  public final ContextHolder traceCreationProvider = CachedProviders.cached(TraceCreation::new);
}
