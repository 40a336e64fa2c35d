/*
 * Lets a peer ask its fragment for a locale and a working context.
 */
package unnamed;

import android.content.Context;

import java.util.Locale;

/** A fragment that gives its locale and the context its peer works in. */
public interface LocaleAware {
  Locale getLocale();

  Context getPeerContext();
}
