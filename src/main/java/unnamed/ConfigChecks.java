package unnamed;

/** Checks that the two logging configurations agree: both given or neither. */
public final class ConfigChecks {
  private ConfigChecks() {}

  public static void validate(OptionalValue config, OptionalValue other) {
    Checks.checkState(config.isPresent() == other.isPresent(), "Logging configurations disagree");
  }
}
