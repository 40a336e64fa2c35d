/*
 * Immutable pair of a view and its visual element spec, both fixed at construction.
 */
package unnamed;

import android.view.View;

/** A view bound to the visual element that logging reports it as. */
public final class BoundElement {
  public final View view;
  public final VisualElementSpec spec;

  public BoundElement(View view, VisualElementSpec spec) {
    this.view = view;
    this.spec = spec;
  }
}
