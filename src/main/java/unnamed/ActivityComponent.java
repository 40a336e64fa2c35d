/*
 * Holds one activity's dependencies: the app component and the activity, cached providers for the
 * peer module, trace creation and connectivity monitor, and a new InsetsController per request. It
 * also gives the session state, read from the app component's session tracker.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;

/** The component of one host activity; its fragments' components are built from it. */
public final class ActivityComponent implements ActivityEntryPoint {
  public final AppComponent appComponent;

  public final ContextHolder peerModule = CachedProviders.cached(PeerModule::new);
  public final ContextHolder traceCreator = CachedProviders.cached(TraceCreation::new);

  public ActivityComponent(AppComponent appComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
  }

  // Reminders list screen
  private final Activity activity;

  public Activity activity() {
    return activity;
  }

  /** No hook is bound: nothing in the app runs ahead of an activity's onCreate. */
  @Override
  public Runnable getCreateHook() {
    return () -> {};
  }

  // Main and conversation screens
  public final ContextHolder insetsControllerProvider = InsetsController::new;
  /**
   * The lambda calls activity() when it runs, not when this field is set, and the field is set
   * before the constructor assigns the activity.
   */
  public final ContextHolder connectivityMonitorProvider = CachedProviders.cached(
      () -> new ConnectivityMonitor(activity().getSystemService(ConnectivityManager.class)));

  /** The state of the session, as the activity's screens start. */
  public SessionState sessionState() {
    return ((SessionTracker) appComponent.sessionModule.sessionTrackerProvider.get()).state();
  }
}
