/*
 * Stores the event's title in the peer's view state, then renders. The render has to come after
 * the store, or the old title would still show.
 */
package unnamed;

/** Shows the title in the header. */
public final class HeaderEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public HeaderEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.contentViewState.header = ((HeaderEvent) event).title;
    peer.render();
  }
}
