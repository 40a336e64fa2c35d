/*
 * Keeps every account's settings in one private preferences file, "settings_store", with each
 * value keyed by the account id, a slash and the setting key.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Each account's settings, as text by key, kept on the device. */
public final class SettingsStore {
  private final SharedPreferences preferences;

  public SettingsStore(Context context) {
    this.preferences = context.getSharedPreferences("settings_store", Context.MODE_PRIVATE);
  }

  public String get(AccountId accountId, String key) {
    // Example: account id 0 and key "language" use the key "0/language"; a key never put gives
    // null.
    return preferences.getString(accountId.id + "/" + key, null);
  }

  public void put(AccountId accountId, String key, String value) {
    // apply stages the change in memory and writes it in the background.
    preferences.edit().putString(accountId.id + "/" + key, value).apply();
  }
}
