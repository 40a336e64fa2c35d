package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;

/** The component of one host activity; its fragments' components are built from it. */
public final class ActivityComponent {
  public final AppComponent appComponent;

  public final ContextHolder peerModule = CachedProviders.cached(PeerModule::new);
  public final ContextHolder traceCreator = CachedProviders.cached(TraceCreation::new);

  public ActivityComponent(AppComponent appComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
  }

  // Main and conversation screens
  private final Activity activity;
  public final ContextHolder insetsControllerProvider = InsetsController::new;
  public final ContextHolder connectivityMonitorProvider = CachedProviders.cached(
      () -> new ConnectivityMonitor(activity().getSystemService(ConnectivityManager.class)));

  public Activity activity() {
    return activity;
  }

  /** The state of the session, as the activity's screens start. */
  public SessionState sessionState() {
    return ((SessionTracker) appComponent.sessionModule.sessionTrackerProvider.get()).state();
  }
}
