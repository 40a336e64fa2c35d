/*
 * Builds the objects one fragment's screens need, taking shared dependencies from the activity
 * component, its app component and that app component's session module. Most members are
 * ContextHolder fields whose lambdas read the fragment or session module only when asked. Most
 * methods, such as createSessionHandler or textMessenger, construct a new object on every call.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collections;

/** The component of one fragment, built by its FragmentComponentManager. */
public final class MediaSessionComponent {
  public final AppComponent appComponent;
  public final StorageDependencies sessionModule;
  public final ActivityComponent activityComponent;
  public final BaseFragment fragment;

  public final ContextHolder resourceProvider;

  /**
   * Field initializers such as activityProvider run before this body, while fragment and
   * sessionModule are still null, so their lambdas call fragment() and sessionModule() only when
   * invoked instead of reading the fields at creation.
   */
  public MediaSessionComponent(ActivityComponent activityComponent, BaseFragment fragment) {
    this.appComponent = activityComponent.appComponent;
    this.sessionModule = appComponent.sessionModule;
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    // Unlike the field-initialized holders, this lambda captures the constructor parameter
    // directly.
    this.resourceProvider = CachedProviders.cached(() -> new ResourceProvider(fragment));
  }

  // Onboarding
  public SessionHandler createSessionHandler() {
    return new SessionHandler(fragment, (SessionStorage) appComponent.sessionStorageProvider.get());
  }

  // Input bar
  public final ContextHolder<Activity> activityProvider = () -> fragment().requireActivity();
  public final ContextHolder lifecycleProvider = () -> fragment().getLifecycle();
  public final ContextHolder subscriptionMixinProvider =
      CachedProviders.cached(() -> new SubscriptionMixin(fragment()));

  /** The fragment's arguments; none is an empty bundle. */
  public Bundle fragmentArguments() {
    Bundle arguments = fragment.getArguments();
    // A missing bundle gives a new empty one on each call, and it is not stored on the fragment,
    // so writes to it are lost.
    return arguments == null ? new Bundle() : arguments;
  }

  private BaseFragment fragment() {
    return fragment;
  }

  // Settings
  public QueueHandler createQueueHandler() {
    SettingsStore store = (SettingsStore) sessionModule.settingsStoreProvider.get();
    return new QueueHandler(store, sessionModule.accountId());
  }

  // Main and conversation screens
  public final ContextHolder callbackMixinProvider =
      CachedProviders.cached(() -> new CallbackMixin(fragment()));
  /** The fragment's media player, which also takes the ratings. */
  public final ContextHolder playbackCoordinatorProvider =
      CachedProviders.cached(() -> new PlaybackCoordinator(
          (ClientController) sessionModule().clientControllerProvider.get()));
  /**
   * Each request builds a new CardRenderer through the constructor reference.
   */
  public final ContextHolder cardRendererProvider = CardRenderer::new;
  public final ContextHolder renderedCardSourceProvider =
      () -> sessionModule().clientControllerProvider.get();
  public final ContextHolder displaySettingProvider =
      () -> fragment().requireActivity().getWindow();
  /**
   * Supplies an empty set, which cannot be modified.
   */
  public final ContextHolder navigationHandlersProvider = Collections::emptySet;
  public final ContextHolder logSinkConfigProvider = LogSinkConfig::new;

  private StorageDependencies sessionModule() {
    return sessionModule;
  }

  public Object playbackCoordinator() {
    return playbackCoordinatorProvider.get();
  }

  public Object mediaControlHandler() {
    // Both media handlers wrap whatever playbackCoordinatorProvider returns, rather than each
    // building its own coordinator.
    return new MediaControlHandler((PlaybackCoordinator) playbackCoordinator());
  }

  public Object mediaPlaybackHandler() {
    return new MediaPlaybackHandler((PlaybackCoordinator) playbackCoordinator());
  }

  public PeerContext peerContext() {
    return new PeerContext(fragment.getContext());
  }

  public Object textMessenger() {
    return new TextMessenger(fragment);
  }

  public Object permissionRequester() {
    return new PermissionRequester(fragment, (EventLogger) sessionModule.eventLoggerProvider.get());
  }

  public ActionContext actionContext() {
    return new ActionContext();
  }

  public LanguageSettings languageSettings() {
    return new LanguageSettings();
  }
}
