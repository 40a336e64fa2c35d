package unnamed;

import com.google.common.base.Preconditions;

/** Checks that the two logging configurations agree: both given or neither. */
public final class ConfigChecks {
  private ConfigChecks() {}

  public static void validate(OptionalValue config, OptionalValue other) {
    Preconditions.checkState(config.isPresent() == other.isPresent(), "Logging configurations disagree");
  }
}
