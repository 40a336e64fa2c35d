package unnamed;

import android.app.Activity;

/** The component of one host activity; its fragments' components are built from it. */
public final class ActivityComponent {
  public final AppComponent appComponent;

  public final ContextHolder peerModule = CachedProviders.cached(PeerModule::new);
  public final ContextHolder traceCreator = CachedProviders.cached(TraceCreation::new);

  public ActivityComponent(AppComponent appComponent, Activity activity) {
    this.appComponent = appComponent;
    this.activity = activity;
  }

  // Settings
  private final Activity activity;
}
