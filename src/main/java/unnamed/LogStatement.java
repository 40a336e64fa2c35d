/*
 * Writes one log line at a fixed level and tag, with an optional call site before the text.
 */
package unnamed;

import android.util.Log;

/** One log statement: a level, a tag and, once named, the call's site. */
public final class LogStatement {
  private final int level;
  private final String tag;
  /**
   * Empty until withLogSite is called, so lines carry no site by default.
   */
  private String site = "";

  LogStatement(int level, String tag) {
    this.level = level;
    this.tag = tag;
  }

  public LogStatement withLogSite(String className, String methodName, int lineNumber,
      String fileName) {
    site = methodName + "(" + fileName + ":" + lineNumber + ") ";
    return this;
  }

  public void log(String format, Object... arguments) {
    // Arguments that don't match the format make String.format throw before anything is logged.
    Log.println(level, tag, site + String.format(format, arguments));
  }

  public void log(String message) {
    // The message is used as it is, so a % in it is printed and not read as a format.
    Log.println(level, tag, site + message);
  }
}
