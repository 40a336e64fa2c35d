/*
 * Handles any event by telling the content fragment's peer to dismiss, without reading the event.
 */
package unnamed;

/** Closes the screen. */
public final class DismissEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public DismissEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.dismiss();
  }
}
