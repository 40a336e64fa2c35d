/*
 * Turns a visual-element type into a spec through ViewInstrumentation, wrapped in an Element.
 * Binding registers the spec for the view with this logger's ViewIdProvider and wraps the view and
 * spec in a BoundElement. The inner classes reach the outer viewIds, so elements are made through
 * this logger's viewElements.
 */
package unnamed;

import android.view.View;

/** Makes visual elements of a type and binds them to views, through the app's ViewIdProvider. */
public final class ElementLogger {
  public final ViewElements viewElements = new ViewElements();
  private final ViewIdProvider viewIds;

  public ElementLogger(ViewIdProvider viewIds) {
    this.viewIds = viewIds;
  }

  public final class ViewElements {
    public Element create(int veType) {
      return new Element(ViewInstrumentation.createFromType(veType));
    }
  }

  /** A visual element not yet bound to a view. */
  public final class Element {
    private final VisualElementSpec spec;

    Element(VisualElementSpec spec) {
      this.spec = spec;
    }

    public BoundElement bind(View view) {
      viewIds.bind(view, spec);
      return new BoundElement(view, spec);
    }
  }
}
