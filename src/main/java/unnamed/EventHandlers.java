/*
 * Forwards registration to the fragment, which must implement EventHandlerOwner, or the cast
 * throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/** Registers a fragment's event handlers. */
public final class EventHandlers {
  private EventHandlers() {}

  public static void register(Fragment fragment, Class<?> eventType, EventHandler handler) {
    ((EventHandlerOwner) fragment).registerComponent(eventType, handler);
  }
}
