/*
 * Holds one namespace string, fixed at construction; SettingsProcessor.process takes it as an
 * argument.
 */
package unnamed;

/** The settings namespace that the PROCESS_SETTINGS handler is configured with. */
public final class SettingsConfig {
  public final String namespace;

  public SettingsConfig(String namespace) {
    this.namespace = namespace;
  }
}
