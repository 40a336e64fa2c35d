/*
 * Makes loggers whose tag is the last part of a class path and hands out info or warning
 * statements under that tag.
 */
package unnamed;

import android.util.Log;

/** A class's logger: it writes to the Android log under the class's simple name. */
public final class ClassLogger {
  private final String tag;

  private ClassLogger(String tag) {
    this.tag = tag;
  }

  /** The logger of a class, named by its path (package/Class). */
  public static ClassLogger forClassName(String className) {
    // Example: "a/b/Foo" gives "Foo"; a name with no slash gives lastIndexOf -1, so the whole name
    // is kept.
    return new ClassLogger(className.substring(className.lastIndexOf('/') + 1));
  }

  public LogStatement atInfo() {
    return new LogStatement(Log.INFO, tag);
  }

  public LogStatement atWarning() {
    return new LogStatement(Log.WARN, tag);
  }
}
