/*
 * Submits each item to the logging client as its own Task. The task returns a one-element list
 * holding the item. The four methods differ only in the type they accept.
 */
package unnamed;

import java.util.Collections;

/** Logs the app's events to the logging backend, each as it comes. */
public final class EventLogger {
  public final ClearcutClient client;

  public EventLogger(ClearcutClient client) {
    this.client = client;
  }

  public void logEvent(EventMessage event) {
    // The lambda captures the event, and the list is built only when the client runs the task.
    client.submit((Task) () -> Collections.singletonList(event));
  }

  public void logEventType(EventType type) {
    client.submit((Task) () -> Collections.singletonList(type));
  }

  // Main and conversation screens
  /** Takes a LoggedEvent or a SessionEndEvent. */
  public void log(Object event) {
    client.submit((Task) () -> Collections.singletonList(event));
  }

  public void logTrigger(TriggerTypes trigger) {
    client.submit((Task) () -> Collections.singletonList(trigger));
  }
}
