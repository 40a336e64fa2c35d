/*
 * Casts the event to ContentActionEvent and submits its query through the peer, passing null for
 * the three other arguments.
 */
package unnamed;

/** Submits the suggestion's query. */
public final class ContentActionEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public ContentActionEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.submitQuery(((ContentActionEvent) event).query, null, null, null);
  }
}
