/*
 * Keeps event handlers in a list and passes each event to every one of them, in the order they
 * were added. A handler added twice runs twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The handlers of one event type, run in the order registered. */
public final class HandlerSet {
  private final List<EventHandler> handlers = new ArrayList<>();

  public void add(EventHandler handler) {
    handlers.add(handler);
  }

  public void handle(Object event) {
    for (EventHandler handler : handlers) {
      handler.onEvent(event);
    }
  }
}
