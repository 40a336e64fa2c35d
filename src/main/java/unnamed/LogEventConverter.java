/*
 * Stands between EventLogger and the web content's logs; its arguments are not kept.
 */
package unnamed;

/** Turns the web content's log events into the app's; the main screen only hands it on. */
public final class LogEventConverter {
  public LogEventConverter(EventLogger eventLogger, LoggerConfig config) {}
}
