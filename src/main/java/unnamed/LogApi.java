package unnamed;

import android.util.Log;

/** A fluent logger to the Android log: a level, then where the call is, then the message. */
public final class LogApi {
  private final String tag;
  private final int priority;
  private final String location;

  public LogApi(String tag) {
    this(tag, Log.INFO, "");
  }

  private LogApi(String tag, int priority, String location) {
    this.tag = tag;
    this.priority = priority;
    this.location = location;
  }

  public LogApi atInfo() {
    return new LogApi(tag, Log.INFO, location);
  }

  public LogApi atWarning() {
    return new LogApi(tag, Log.WARN, location);
  }

  public LogApi withLocation(String className, String method, int line, String file) {
    return new LogApi(tag, priority, className + "#" + method + ":" + line + " ");
  }

  public void log(String format, Object... arguments) {
    Log.println(priority, tag, location + String.format(format, arguments));
  }
}
