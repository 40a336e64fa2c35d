/*
 * Copies the mic's listening state from each InputStateEvent into the content peer's interaction
 * controller.
 */
package unnamed;

/** Keeps whether the interaction listens. */
public final class InputStateEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public InputStateEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    // Overwrites the same flag that activate() and stop() set.
    peer.interactionController.listening = ((InputStateEvent) event).listening;
  }
}
