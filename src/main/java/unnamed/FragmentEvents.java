/*
 * Looks up handlers with a HandlerKey built from the event's runtime class, and walks
 * getParentFragment() until an owner returns a non-null HandlerSet.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Sends an event to the handlers of the nearest fragment, from the given one up through its
 * parents, that has handlers for its type.
 */
public final class FragmentEvents {
  private FragmentEvents() {}

  public static void send(Object event, Fragment fragment) {
    // A null event throws NullPointerException here.
    HandlerKey key = new HandlerKey(event.getClass());
    for (Fragment owner = fragment; owner != null; owner = owner.getParentFragment()) {
      // A fragment that is not an EventHandlerOwner is skipped, and the search goes on with its
      // parent.
      HandlerSet handlers =
          owner instanceof EventHandlerOwner ? ((EventHandlerOwner) owner).getComponent(key) : null;
      if (handlers != null) {
        handlers.handle(event);
        // Only the first match handles the event; if no fragment in the chain matches, the event
        // is dropped without any error.
        return;
      }
    }
  }

  /** Sends from a view, starting at the fragment whose root view holds it. */
  public static void send(Object event, View view) {
    send(event, EventRoot.fragmentOf(view));
  }
}
