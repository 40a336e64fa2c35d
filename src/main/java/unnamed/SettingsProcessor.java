/*
 * For every argument name of an op, stores that argument's value under the same key for the one
 * fixed account.
 */
package unnamed;

/** Writes the settings an operation carries into the session account's settings in the store. */
public final class SettingsProcessor {
  private final SettingsStore store;
  private final AccountId accountId;

  public SettingsProcessor(SettingsStore store, AccountId accountId) {
    this.store = store;
    this.accountId = accountId;
  }

  /**
   * Keys are written exactly as the op names them, each overwriting any earlier value; an op with
   * no arguments writes nothing.
   */
  public void process(SettingsConfig config, ClientOp op) {
    for (String key : op.argNames()) {
      store.put(accountId, key, op.arg(key));
    }
  }
}
