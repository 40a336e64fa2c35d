package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Marks a fragment as built by its factory: it gets the arguments its factory fills. */
public final class FragmentCreation {
  private FragmentCreation() {}

  public static void markFromFactory(Fragment fragment) {
    fragment.setArguments(new Bundle());
  }
}
