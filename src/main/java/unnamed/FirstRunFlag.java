/*
 * Keeps one boolean under the first_run key. pendingValue reads it fresh on every call and gives
 * true until something is written. set stores it with apply.
 */
package unnamed;

import android.content.SharedPreferences;

/** Whether the app has not yet been opened: true until cleared. */
public final class FirstRunFlag {
  private final SharedPreferences preferences;
  public final ContextHolder<Boolean> pendingValue;

  public FirstRunFlag(SharedPreferences preferences) {
    this.preferences = preferences;
    this.pendingValue = () -> preferences.getBoolean("first_run", true);
  }

  public void set(boolean firstRun) {
    preferences.edit().putBoolean("first_run", firstRun).apply();
  }
}
