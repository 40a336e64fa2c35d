/*
 * Returns a random UUID stored in shared preferences under client_instance_id. The first call
 * creates and stores it, so every later call returns the same id.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.UUID;

/** This client instance's id, kept in the app's preferences; the first call makes it. */
public final class IdProvider {
  private final SharedPreferences preferences;

  public IdProvider(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  /**
   * synchronized stops two threads on this instance from each making a different id. apply updates
   * the in-memory preferences at once, so the next read already sees the id.
   */
  public synchronized String get() {
    String id = preferences.getString("client_instance_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      preferences.edit().putString("client_instance_id", id).apply();
    }
    return id;
  }
}
