/*
 * Caches one short date and time format per key for the whole process.
 */
package unnamed;

import java.text.DateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/** The date and time formats of a locale, built once and kept. */
public final class LocalizedFormats {
  private static final Map<String, DateFormat> formats = new HashMap<>();

  private LocalizedFormats() {}

  /**
   * Synchronized because the static map is shared by every caller; the returned format is the same
   * object for all callers with the same key.
   */
  public static synchronized DateFormat load(int kind, Locale locale, int patternResource) {
    // The key joins kind, locale and patternResource, while the format made depends only on
    // locale: kinds 1 and 2 for one locale get two equal entries.
    return formats.computeIfAbsent(kind + "/" + locale + "/" + patternResource,
        unused -> DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, locale));
  }
}
