package unnamed;

import android.util.Log;

/**
 * A class's logger. b() starts a warning; a(class, method, line, file) names the call's site, and
 * a(message) or a(format, argument) writes it to the Android log under the class's simple name.
 */
public final class kdw {
  private final String tag;

  private kdw(String tag) {
    this.tag = tag;
  }

  /** The logger of a class, named by its path (package/Class). */
  public static kdw a(String className) {
    return new kdw(className.substring(className.lastIndexOf('/') + 1));
  }

  public Statement b() {
    return new Statement(Log.WARN);
  }

  /** One log statement: a level and, once named, a site. */
  public final class Statement {
    private final int level;
    private String site = "";

    private Statement(int level) {
      this.level = level;
    }

    public Statement a(String className, String methodName, int lineNumber, String fileName) {
      site = methodName + "(" + fileName + ":" + lineNumber + ") ";
      return this;
    }

    public void a(String message) {
      Log.println(level, tag, site + message);
    }

    public void a(String format, Object argument) {
      a(String.format(format, argument));
    }
  }
}
