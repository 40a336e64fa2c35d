/*
 * Picks the delegate that a ViewModelFactory wraps. A fragment's delegate is passed in by the
 * caller, while an activity's comes from the application-wide AndroidViewModelFactory of its
 * application.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/** Builds the view-model factory of a component-injected fragment. */
public final class ViewModelFactories {
  /**
   * Only static helpers here; the class is never instantiated.
   */
  private ViewModelFactories() {}

  /** No view model of this app is injected, so the fragment's default factory creates them all. */
  public static ViewModelFactory create(Fragment fragment, ViewModelProvider.Factory delegate) {
    // The fragment argument is not read; only the delegate decides what gets created.
    return new ViewModelFactory(delegate);
  }

  /** A platform activity has no default factory of its own; the application's creates them. */
  public static ViewModelFactory create(Activity activity) {
    return new ViewModelFactory(
        ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()));
  }
}
