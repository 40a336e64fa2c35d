/*
 * Copies the event's compact choice into the content peer and re-renders it. An event of any other
 * type throws ClassCastException.
 */
package unnamed;

/** Shows the conversation compact or in full. */
public final class DisplayEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public DisplayEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.compactMode = ((DisplayEvent) event).compact;
    peer.render();
  }
}
