package unnamed;

import android.app.Activity;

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
}
