/*
 * Reads an account's opt_in setting from the store as a string and parses it; anything other than
 * true, in any case, reads as false.
 */
package unnamed;

/** Reads the account settings that the main screen needs. */
public final class UserSettingsClient {
  private final SettingsStore store;

  public UserSettingsClient(SettingsStore store) {
    this.store = store;
  }

  /** Whether the account has opted in; an account that never chose has not. */
  public boolean isOptedIn(AccountId accountId) {
    return Boolean.parseBoolean(store.get(accountId, "opt_in"));
  }
}
