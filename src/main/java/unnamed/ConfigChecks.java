/*
 * Throws IllegalStateException when exactly one of the two optionals is present; two absent or two
 * present pass.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

/** Checks that the two logging configurations agree: both given or neither. */
public final class ConfigChecks {
  private ConfigChecks() {}

  public static void validate(Optional config, Optional other) {
    Preconditions.checkState(config.isPresent() == other.isPresent(), "Logging configurations disagree");
  }
}
