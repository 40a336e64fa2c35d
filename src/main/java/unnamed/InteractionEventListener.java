/*
 * Turns each InteractionEvent into a call on the content peer's interaction controller.
 */
package unnamed;

/** Starts or stops the interaction. */
public final class InteractionEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public InteractionEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    if (((InteractionEvent) event).start) {
      // activate() logs a start event and opens a session if none is active.
      peer.interactionController.activate();
    } else {
      // stop() only clears listening and leaves the session open.
      peer.interactionController.stop();
    }
  }
}
