/*
 * Negates visible to get the background state: a shown view clears it and a hidden one sets it;
 * the event must be a ViewEvent.
 */
package unnamed;

/** Marks the screen as in the background while its view is hidden. */
public final class ViewEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public ViewEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.setInBackground(!((ViewEvent) event).visible);
  }
}
