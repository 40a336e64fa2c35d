/*
 * Appends the event's text to the peer's transcript and then re-renders, so the new entry appears;
 * the cast fails on any other event type.
 */
package unnamed;

/** Adds the text to the conversation. */
public final class ContentEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public ContentEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.contentViewState.transcript.add(((ContentEvent) event).text);
    peer.render();
  }
}
