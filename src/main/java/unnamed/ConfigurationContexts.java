/*
 * Both methods leave their input untouched: wrap returns the same context object and applyOverride
 * has an empty body.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The configuration an activity's base context is given. The app overrides no configuration of
 * its own (locale, night mode), so a context keeps the system's.
 */
public final class ConfigurationContexts {
  private ConfigurationContexts() {}

  public static Context wrap(Context base) {
    return base;
  }

  public static void applyOverride(Context context, Configuration configuration) {}
}
