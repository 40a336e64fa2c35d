/*
 * Tells InputStateEventListener whether the mic listens.
 */
package unnamed;

/** The mic started (true) or stopped listening. */
public final class InputStateEvent {
  public final boolean listening;

  public InputStateEvent(boolean listening) {
    this.listening = listening;
  }
}
