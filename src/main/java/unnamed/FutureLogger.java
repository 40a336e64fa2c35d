/*
 * Attaches a completion callback that logs a warning at the given log site when the result fails,
 * and does nothing on success.
 */
package unnamed;

/** Logs the failure of a result that nobody waits for. */
public final class FutureLogger {
  private static final ClassLogger logger = ClassLogger.forClassName("FutureLogger");

  private FutureLogger() {}

  public static void logOnFailure(
      String file, String method, int line, PendingResult result, String message) {
    result.whenComplete((value, error) -> {
      if (error != null) {
        // The text comes out as "message: error", for example "Save failed: java.io.IOException".
        logger.atWarning().withLogSite(file, method, line, file).log("%s: %s", message, error);
      }
    });
  }
}
