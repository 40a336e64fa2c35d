package unnamed;

/** The namespace the assistant's settings are kept under. */
public final class SettingsConfig {
  public final String namespace;

  public SettingsConfig(String namespace) {
    this.namespace = namespace;
  }
}
