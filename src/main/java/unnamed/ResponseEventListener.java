/*
 * Casts each event to ResponseEvent and leaves all handling of the reply to the peer's
 * showResponse; any other event type throws ClassCastException.
 */
package unnamed;

/** Shows the reply and runs its client operations. */
public final class ResponseEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public ResponseEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.showResponse(((ResponseEvent) event).response);
  }
}
