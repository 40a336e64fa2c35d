package unnamed;

import android.content.Context;

/** The configuration of the web content's logging; the main screen only hands it on. */
public final class LoggerConfig {
  public static final ClassLogger logger = ClassLogger.forClassName("LoggerConfig");

  public LoggerConfig(LogSinkConfig sink, OptionalValue config, OptionalValue configOptional,
      Context context) {}
}
