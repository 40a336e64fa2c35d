/*
 * Reads and writes string values by key in the preferences passed in.
 */
package unnamed;

import android.content.SharedPreferences;

/** The assistant's settings on this device, by key. */
public final class SettingsClient {
  private final SharedPreferences preferences;

  public SettingsClient(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void put(String key, String value) {
    // apply updates the in-memory values at once and writes them to disk in the background, so a
    // get right after sees the new value.
    preferences.edit().putString(key, value).apply();
  }

  public String get(String key) {
    // A missing key gives null.
    return preferences.getString(key, null);
  }
}
