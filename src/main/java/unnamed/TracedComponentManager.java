/*
 * Lazily builds and caches one ActivityComponent from the app component reached through the
 * activity; the tracer field is only stored here, set through setTracer or directly.
 */
package unnamed;

import android.app.Activity;

/**
 * Builds an activity's ActivityComponent once, bound to that activity, from the app component;
 * it keeps the tracer the activity's callbacks run under.
 */
public final class TracedComponentManager implements GeneratedComponentOwner {
  private final Activity activity;
  private ActivityComponent component;
  public ActivityTracer tracer;

  public TracedComponentManager(Activity activity) {
    this.activity = activity;
  }

  public void setTracer(ActivityTracer tracer) {
    this.tracer = tracer;
  }

  @Override
  public Object generatedComponent() {
    // Built on the first call only; later calls return the same instance.
    if (component == null) {
      component =
          new ActivityComponent(ComponentEntryPoints.get(activity, AppComponent.class), activity);
    }
    return component;
  }
}
