/*
 * A single-method callback; implementations cast the event to the type they handle.
 */
package unnamed;

/** Reacts to an event sent from a fragment's view or from the fragment itself. */
public interface EventHandler {
  void onEvent(Object event);
}
