/*
 * Reads the LANGUAGE setting of one fixed account from the SettingsStore and splits it into tags;
 * SettingsFetcher calls it for the language screen.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Loads an account's language settings from the settings store; a DataSource caches them. */
public final class SettingsDataService {
  /** The setting that holds the account's languages, as language tags separated by commas. */
  public static final String LANGUAGE = "language";

  public final CacheStore cache;
  private final SettingsStore store;
  private final AccountId accountId;

  public SettingsDataService(CacheStore cache, SettingsStore store, AccountId accountId) {
    this.cache = cache;
    this.store = store;
    this.accountId = accountId;
  }

  /** The account's language tags, in the order stored; none if it has no language setting. */
  public List<String> languages() {
    String value = store.get(accountId, LANGUAGE);
    // Example: "en,fr" gives [en, fr], and "en," gives [en], since split drops trailing empty
    // parts; the Arrays.asList result is fixed-size, while the empty ArrayList is not.
    return value == null ? new ArrayList<>() : Arrays.asList(value.split(","));
  }
}
