/*
 * Declares the single accessor through which an owner hands out its component object.
 */
package unnamed;

/**
 * Has a component: the Application (AppComponent), a host activity (ActivityComponent) and each
 * fragment (MediaSessionComponent).
 */
public interface GeneratedComponentOwner {
  Object generatedComponent();
}
