/*
 * Forwards bindings to one ViewInstrumentationImpl; bindView finds the app component's provider
 * through the view's context, so callers need not hold a reference.
 */
package unnamed;

import android.view.View;

/** Binds views to the visual elements that logging reports them as. */
public final class ViewIdProvider {
  private final ViewInstrumentationImpl instrumentation;

  public ViewIdProvider(ViewInstrumentationImpl instrumentation) {
    this.instrumentation = instrumentation;
  }

  public void bind(View view, VisualElementSpec spec) {
    instrumentation.bind(view, spec);
  }

  // Onboarding
  /** Binds the view through the view id provider of the app it belongs to. */
  public static void bindView(View view, VisualElementSpec spec) {
    // Each call looks the provider up again rather than caching one.
    AppComponent app = ComponentEntryPoints.get(view.getContext(), AppComponent.class);
    ((ViewIdProvider) app.viewIds.get()).bind(view, spec);
  }
}
