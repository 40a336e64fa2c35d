/*
 * Makes sure a newly made fragment has a Bundle of arguments that later steps can write into.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** What a fragment's static factory does to each new instance. */
public final class FragmentCreation {
  private FragmentCreation() {}

  /** Gives the fragment its arguments, which it keeps from then on (setArguments allows no other). */
  public static void markFromFactory(Fragment fragment) {
    // An existing Bundle is kept as it is, so a second call changes nothing.
    if (fragment.getArguments() == null) {
      fragment.setArguments(new Bundle());
    }
  }
}
