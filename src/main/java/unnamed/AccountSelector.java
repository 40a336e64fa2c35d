/*
 * Only holds, as final fields, the account store, user-settings client, account cache and
 * background executor it is built with; it has no behavior of its own.
 */
package unnamed;

/** Selects the account that the main screen opens for. */
public final class AccountSelector {
  public final AccountStore accountStore;
  public final UserSettingsClient userSettingsClient;
  public final AccountCache accountCache;
  public final BackgroundExecutor executor;

  public AccountSelector(AccountStore accountStore, UserSettingsClient userSettingsClient,
      AccountCache accountCache, BackgroundExecutor executor) {
    this.accountStore = accountStore;
    this.userSettingsClient = userSettingsClient;
    this.accountCache = accountCache;
    this.executor = executor;
  }
}
