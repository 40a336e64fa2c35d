/*
 * Implemented by fragments; EventHandlers casts a fragment to it to add handlers.
 */
package unnamed;

/** A fragment that takes event handlers for the events sent from it and its views. */
public interface EventHandlerOwner {
  void registerComponent(Class eventType, EventHandler handler);

  /** The handlers of the key's event type, or null. */
  HandlerSet getComponent(HandlerKey key);
}
