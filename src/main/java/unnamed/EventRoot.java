/*
 * Maps each fragment to a root-view holder so that a view can find its fragment. Callers set view
 * on the holder from of(fragment); fragmentOf then walks up from any view to the first ancestor
 * that is a registered root.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/** A fragment's root view, from which events sent by its views find the fragment. */
public final class EventRoot {
  /**
   * Weak keys let an entry go once its fragment is no longer referenced elsewhere.
   */
  private static final Map<Fragment, EventRoot> roots = new WeakHashMap<>();

  public View view;

  public static EventRoot of(Fragment fragment) {
    return roots.computeIfAbsent(fragment, unused -> new EventRoot());
  }

  /** The fragment whose root view holds the view, or null. */
  static Fragment fragmentOf(View view) {
    // The walk stops when the parent is null or is not a View. A view outside every registered
    // root gives null. Each step scans all roots, so the cost grows with depth times the number of
    // fragments.
    for (Object parent = view; parent instanceof View; parent = ((View) parent).getParent()) {
      for (Map.Entry<Fragment, EventRoot> root : roots.entrySet()) {
        if (root.getValue().view == parent) {
          return root.getKey();
        }
      }
    }
    return null;
  }
}
