package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the app's event logging backend, which can't be had here: it keeps every logged
 * event, in order, in memory.
 */
public final class EventLogger {
  private final List<Object> events = new ArrayList<>();

  /** Takes a LoggedEvent or a SessionEndEvent. */
  public synchronized void log(Object event) {
    events.add(event);
  }

  public synchronized void logTrigger(TriggerTypes trigger) {
    events.add(trigger);
  }

  /** The push-message service's names for log: an event message, and an event type alone. */
  public synchronized void logEvent(Object event) {
    events.add(event);
  }

  public synchronized void logEventType(Object type) {
    events.add(type);
  }

  /** The events logged so far. */
  public synchronized List<Object> events() {
    return Collections.unmodifiableList(new ArrayList<>(events));
  }
}
