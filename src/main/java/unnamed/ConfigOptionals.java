package unnamed;

/** The logging configuration, when one is given. */
public final class ConfigOptionals {
  private ConfigOptionals() {}

  public static OptionalValue fromConfig(OptionalValue config) {
    return config;
  }
}
