/*
 * Accepts the web content's logging settings but keeps none of them.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

/** The configuration of the web content's logging; the main screen only hands it on. */
public final class LoggerConfig {
  public static final ClassLogger logger = ClassLogger.forClassName("LoggerConfig");

  public LoggerConfig(LogSinkConfig sink, Optional config, Optional configOptional,
      Context context) {}
}
