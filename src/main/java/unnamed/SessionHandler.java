/*
 * Watches its owner fragment's lifecycle and, when the owner is destroyed, logs exitEvent through
 * the shared storage's logger unless end() ran first; the constructor registers the observer, so
 * no separate start call is needed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The session of one onboarding screen, its owner. A button ends it; when the screen goes any other
 * way, exitEvent (which the screen sets when it creates its view) is logged.
 */
public final class SessionHandler implements LifecycleEventObserver {
  private final BaseFragment owner;
  private final SessionStorage storage;
  public EventType exitEvent;
  private boolean ended;

  public SessionHandler(BaseFragment owner, SessionStorage storage) {
    this.owner = owner;
    this.storage = storage;
    owner.getLifecycle().addObserver(this);
  }

  /** Ends the session at the user's choice and removes its screen; no exit event is logged. */
  public void end() {
    // Set before the removal is committed, so the ON_DESTROY that the removal leads to finds ended
    // true and logs nothing.
    ended = true;
    owner.getParentFragmentManager().beginTransaction().remove(owner).commit();
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // exitEvent stays null until the screen sets it, so a screen destroyed before it created its
    // view logs nothing; other lifecycle events are ignored.
    if (event == Lifecycle.Event.ON_DESTROY && !ended && exitEvent != null) {
      storage.eventLogger.logEventType(exitEvent);
    }
  }
}
