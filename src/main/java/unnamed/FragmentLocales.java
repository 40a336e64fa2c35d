/*
 * Returns the first locale in the fragment's current resource configuration.
 */
package unnamed;

import androidx.core.os.ConfigurationCompat;
import androidx.fragment.app.Fragment;

import java.util.Locale;

/** The locale a fragment shows its content in. */
public final class FragmentLocales {
  private FragmentLocales() {}

  public static Locale getLocale(Fragment fragment) {
    // getResources needs the fragment to be attached to a context, so calling this while detached
    // throws IllegalStateException.
    return ConfigurationCompat.getLocales(fragment.getResources().getConfiguration()).get(0);
  }
}
