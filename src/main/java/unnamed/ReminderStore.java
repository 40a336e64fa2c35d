/*
 * Reads the reminder titles kept in shared preferences under one key, and holds the notifier
 * provider beside them.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The titles of the fired reminders the user has not yet seen, under KEY_REMINDER_TITLES_SET, and
 * the notifier that shows them. The list screen and the listener service share one store.
 */
public final class ReminderStore {
  public final SharedPreferences preferences;
  public final ContextHolder<ReminderNotifier> notifierProvider;

  public ReminderStore(SharedPreferences preferences,
      ContextHolder<ReminderNotifier> notifierProvider) {
    this.preferences = preferences;
    this.notifierProvider = notifierProvider;
  }

  /** A copy the caller may change; the stored set itself must not be. */
  public Set<String> getReminderTitles() {
    // When nothing is stored under the key, getStringSet returns the empty default, so the caller
    // then gets an empty HashSet rather than null.
    return new HashSet<>(
        preferences.getStringSet("KEY_REMINDER_TITLES_SET", Collections.emptySet()));
  }
}
