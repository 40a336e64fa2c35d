/*
 * Keeps one string under the last_feedback key. The data source reads that key again on each
 * subscription and wraps it in an already-completed future.
 */
package unnamed;

import android.content.SharedPreferences;

/** The user's feedback on the assistant: the last one given is kept. */
public final class FeedbackManager {
  public final boolean enabled = true;
  private final SharedPreferences preferences;

  public FeedbackManager(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public void record(String feedback) {
    // Uses apply, which updates the in-memory preferences at once and writes to disk in the
    // background, so a later read sees the new value.
    preferences.edit().putString("last_feedback", feedback).apply();
  }

  /** The last feedback given, or null. */
  public Subscribable dataSource() {
    return () -> ImmediateFutures.immediate(preferences.getString("last_feedback", null));
  }
}
