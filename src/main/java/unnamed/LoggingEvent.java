/*
 * Carries a LoggedEvent from a view to LoggingEventListener.
 */
package unnamed;

/** An event that a view asks to log. */
public final class LoggingEvent {
  public final LoggedEvent event;

  public LoggingEvent(LoggedEvent event) {
    this.event = event;
  }
}
