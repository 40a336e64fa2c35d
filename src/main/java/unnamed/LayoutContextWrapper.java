/*
 * Ties a base context or inflater to a fragment by passing both to ComponentContextWrapper; the
 * two constructors differ only in which base they wrap.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** The context a peered fragment hands out to its peer and the views it inflates. */
public final class LayoutContextWrapper extends ComponentContextWrapper {
  public LayoutContextWrapper(Fragment fragment, Context base) {
    // The superclass takes the base first and the fragment second.
    super(base, fragment);
  }

  public LayoutContextWrapper(Fragment fragment, LayoutInflater baseInflater) {
    super(baseInflater, fragment);
  }
}
