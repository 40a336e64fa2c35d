/*
 * Copies the current trace's name into an intent so the started activity can tell which trace it
 * came from.
 */
package unnamed;

import android.content.Intent;

/** Carries the current trace into an intent for the app's own activities. */
public final class IntentTracing {
  /** The extra that holds the name of the trace the intent was started under. */
  public static final String EXTRA_TRACE = "unnamed.trace";

  private IntentTracing() {}

  public static void attachTrace(Intent intent) {
    Trace trace = Tracing.current();
    // Outside any trace, the intent is left without the extra.
    if (trace != null) {
      intent.putExtra(EXTRA_TRACE, trace.name);
    }
  }
}
