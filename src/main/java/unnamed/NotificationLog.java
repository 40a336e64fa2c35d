/*
 * Writes errors to the Android log at error level; the varargs form formats the message with
 * String.format first.
 */
package unnamed;

import android.util.Log;

/** Error logging of the notification code. */
public final class NotificationLog {
  private NotificationLog() {}

  public static void logError(String tag, String message) {
    Log.e(tag, message);
  }

  public static void logError(String tag, String format, Object... arguments) {
    Log.e(tag, String.format(format, arguments));
  }
}
