/*
 * Builds the session's objects on demand from the app component. Providers call one another's get,
 * so the interaction controller pulls from the session tracker and event logger providers, and the
 * client controller provider supplies the host that hostProvider reads on each get. Most providers
 * are wrapped by CachedProviders.cached; the plain lambdas and the factory methods build a new
 * object on every call.
 */
package unnamed;

import android.content.SharedPreferences;

/** The account and session component, under the app component. */
public final class StorageDependencies {
  /**
   * Assigned by the constructor only after the field initializers below have run; they capture
   * this and read appComponent later, when get is called, so at construction time it is still
   * null.
   */
  public final AppComponent appComponent;

  public StorageDependencies(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  // Onboarding
  public final ContextHolder traceCreationProvider = CachedProviders.cached(TraceCreation::new);

  // Input bar
  public final ContextHolder intentFactoryProvider = CachedProviders.cached(IntentFactory::new);

  /**
   * Makes a new MediaSessionDataSource on each call, over the application context.
   */
  public Object mediaSessionDataSource() {
    return new MediaSessionDataSource(appComponent.contextModule.applicationContext);
  }

  // Settings
  public final ContextHolder settingsStoreProvider =
      () -> StorageDependencies.this.appComponent.settingsStoreProvider.get();

  /** The session's account: the device's first. */
  public AccountId accountId() {
    // Always returns account number 0, as a new AccountId object on each call.
    return new AccountId(0);
  }

  // Main and conversation screens
  public final ContextHolder eventLoggerProvider = CachedProviders.cached(
      () -> new EventLogger((ClearcutClient) app().clearcutClientProvider.get()));
  /**
   * The interaction controller provider below takes its tracker from here.
   */
  public final ContextHolder sessionTrackerProvider = CachedProviders.cached(SessionTracker::new);
  /**
   * Asks the tracker and logger providers when the controller is built, so the controller keeps
   * whatever those providers returned then.
   */
  public final ContextHolder interactionControllerProvider = CachedProviders.cached(
      () -> new InteractionController((SessionTracker) sessionTrackerProvider.get(),
          (EventLogger) eventLoggerProvider.get()));
  public final ContextHolder youtubeTrackerProvider = CachedProviders.cached(
      () -> new YoutubeInteractionTracker((EventLogger) eventLoggerProvider.get()));
  public final ContextHolder feedbackManagerProvider = CachedProviders.cached(
      () -> new FeedbackManager((SharedPreferences) app().sharedPreferencesProvider.get()));
  /**
   * The client controller gets a new AssistantServer and the app's background executor.
   */
  public final ContextHolder clientControllerProvider = CachedProviders.cached(
      () -> new ClientController(new AssistantServer(),
          (BackgroundExecutor) app().backgroundExecutorProvider.get()));
  /**
   * Not wrapped by cached: each get makes a new ActionsHandler, and the next line likewise makes a
   * new StoreOptions.
   */
  public final ContextHolder actionsHandlerProvider = ActionsHandler::new;
  public final ContextHolder storeOptionsProvider = StoreOptions::new;
  /**
   * The trace is labelled "Session".
   */
  public final ContextHolder traceContextProvider = CachedProviders.cached(() -> new Trace("Session"));
  /** The conversation screen that the session's client now answers. */
  public final ContextHolder hostProvider =
      () -> ((ClientController) clientControllerProvider.get()).host;
  /**
   * Made once with this object; backgroundStateSupplier() returns this same instance on every
   * call.
   */
  private final BackgroundStateSupplier backgroundStateSupplier = new BackgroundStateSupplier();

  /**
   * Reads appComponent at call time, which is safe inside the provider lambdas because they run
   * only after construction.
   */
  private AppComponent app() {
    return appComponent;
  }

  /**
   * A new launcher on each call.
   */
  public ActivityLauncher activityLauncher() {
    return new ActivityLauncher();
  }

  /**
   * A new resolver on each call.
   */
  public AccountResolver accountResolver() {
    return new AccountResolver();
  }

  /**
   * Goes through the provider, so it returns whatever interactionControllerProvider gives.
   */
  public Object interactionController() {
    return interactionControllerProvider.get();
  }

  public BackgroundStateSupplier backgroundStateSupplier() {
    return backgroundStateSupplier;
  }
}
