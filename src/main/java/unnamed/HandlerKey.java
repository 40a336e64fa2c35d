/*
 * Wraps an event class so it can key a map. Two keys match only when they hold the very same Class
 * object, compared with ==.
 */
package unnamed;

/** The key event handlers are registered under: the event's class. */
public final class HandlerKey {
  public final Class<?> eventType;

  public HandlerKey(Class<?> eventType) {
    this.eventType = eventType;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof HandlerKey && ((HandlerKey) other).eventType == eventType;
  }

  @Override
  public int hashCode() {
    return eventType.hashCode();
  }
}
