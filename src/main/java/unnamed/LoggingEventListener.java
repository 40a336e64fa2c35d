/*
 * Writes each logged event's name to the Android log at info level.
 */
package unnamed;

/** Logs the event to the Android log; it needs no peer. */
public final class LoggingEventListener implements EventHandler {
  private static final ClassLogger logger = ClassLogger.forClassName("Conversation");

  @Override
  public void onEvent(Object event) {
    // Only the type's name is written; the event's value is not.
    logger.atInfo().log("%s", ((LoggingEvent) event).event.type.name);
  }
}
