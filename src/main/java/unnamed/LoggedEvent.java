/*
 * Pairs an event type with an int value.
 */
package unnamed;

/** One logged event of a type, with its value. */
public final class LoggedEvent {
  public final LogEventType type;
  public int value;

  public LoggedEvent(LogEventType type) {
    this.type = type;
  }

  public LoggedEvent withValue(int value) {
    // Changes this event and returns it, so calls can be chained.
    this.value = value;
    return this;
  }
}
