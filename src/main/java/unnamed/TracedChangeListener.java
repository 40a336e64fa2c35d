/*
 * Wraps a preference change listener so that each call runs with a trace of the given name on the
 * current thread's stack, exited even when the listener throws.
 */
package unnamed;

import androidx.preference.Preference;

/** A preference change listener that runs the listener inside a new trace named for the change. */
public final class TracedChangeListener implements Preference.OnPreferenceChangeListener {
  private final String name;
  private final Preference.OnPreferenceChangeListener listener;

  public TracedChangeListener(
      TraceCreation traceCreation, String name, Preference.OnPreferenceChangeListener listener) {
    this.name = name;
    this.listener = listener;
  }

  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    Tracing.enter(new Trace(name));
    try {
      // The listener's boolean passes through unchanged, so it still decides whether the change is
      // kept.
      return listener.onPreferenceChange(preference, newValue);
    } finally {
      Tracing.exit();
    }
  }
}
