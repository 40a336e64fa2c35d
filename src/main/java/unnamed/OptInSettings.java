/*
 * Bundles the account id, the settings client and the data-source cache that the opt-in load uses;
 * the account resolver passed in is not kept.
 */
package unnamed;

/** The opt-in setting of the main screen's account. */
public final class OptInSettings {
  public final AccountId accountId;
  public final UserSettingsClient userSettingsClient;
  public final CacheStore dataSourceCache;

  public OptInSettings(AccountId accountId, UserSettingsClient userSettingsClient,
      CacheStore dataSourceCache, AccountResolver accountResolver) {
    this.accountId = accountId;
    this.userSettingsClient = userSettingsClient;
    this.dataSourceCache = dataSourceCache;
  }
}
