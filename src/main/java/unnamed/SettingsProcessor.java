package unnamed;

/** Writes the settings an operation carries into the settings client. */
public final class SettingsProcessor {
  private final SettingsClient client;

  public SettingsProcessor(SettingsClient client) {
    this.client = client;
  }

  public void process(SettingsConfig config, ClientOp op) {
    for (String key : op.argNames()) {
      client.put(config.namespace + "/" + key, op.arg(key));
    }
  }
}
