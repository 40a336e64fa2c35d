/*
 * Returns the given optional itself, so absent stays absent.
 */
package unnamed;

import com.google.common.base.Optional;

/** The logging configuration, when one is given. */
public final class ConfigOptionals {
  private ConfigOptionals() {}

  public static Optional fromConfig(Optional config) {
    return config;
  }
}
