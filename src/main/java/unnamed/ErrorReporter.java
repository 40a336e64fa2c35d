/*
 * Logs a throwable at error level under the ErrorReporter tag and never rethrows it.
 */
package unnamed;

import android.util.Log;

/** Reports errors that the program survives. */
public final class ErrorReporter {
  private ErrorReporter() {}

  public static void report(Throwable error) {
    Log.e("ErrorReporter", "Reported error", error);
  }
}
