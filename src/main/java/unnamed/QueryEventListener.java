/*
 * Casts each event to QueryEvent and hands its query to the peer's submitQuery, with null for the
 * other three arguments; any other event type throws ClassCastException.
 */
package unnamed;

/** Submits the query. */
public final class QueryEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public QueryEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.submitQuery(((QueryEvent) event).query, null, null, null);
  }
}
