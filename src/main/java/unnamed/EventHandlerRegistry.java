/*
 * Groups handlers by event type. A type's handler set is made on its first registration, and later
 * handlers join that set.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A fragment's event handlers, by event type. */
public final class EventHandlerRegistry {
  private final Map<HandlerKey, HandlerSet> handlers = new HashMap<>();

  public void register(Class<?> eventType, EventHandler handler) {
    handlers.computeIfAbsent(new HandlerKey(eventType), key -> new HandlerSet()).add(handler);
  }

  public HandlerSet lookup(HandlerKey key) {
    // Gives null for a type never registered, or for any type after clear.
    return handlers.get(key);
  }

  public void clear() {
    handlers.clear();
  }
}
