/*
 * Turns a visual element type into a Binding that ties views to new elements of that type through
 * the shared ViewIdProvider.
 */
package unnamed;

import android.view.View;

/** Binds views to the visual elements of a type, for logging. */
public final class InstrumentationProvider {
  private final ViewIdProvider viewIds;

  public InstrumentationProvider(ViewIdProvider viewIds) {
    this.viewIds = viewIds;
  }

  /**
   * Each bind creates a fresh element of veType for the view it binds.
   */
  public Binding forType(int veType) {
    return view -> viewIds.bind(view, ViewInstrumentation.createFromType(veType));
  }

  /** Binds a view to one visual element type. */
  public interface Binding {
    void bind(View view);
  }
}
