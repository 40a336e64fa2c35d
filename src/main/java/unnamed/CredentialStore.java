/*
 * Reads and writes one credential string in shared preferences under the key "credential".
 */
package unnamed;

import android.content.SharedPreferences;

/** The credential the assistant gave this client. */
public final class CredentialStore {
  private final SharedPreferences preferences;

  public CredentialStore(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void update(String credential) {
    // apply writes to disk asynchronously, so a read right after sees the new value in memory
    // while the disk write may still be pending.
    preferences.edit().putString("credential", credential).apply();
  }

  public String credential() {
    // Null until a credential has been stored.
    return preferences.getString("credential", null);
  }
}
