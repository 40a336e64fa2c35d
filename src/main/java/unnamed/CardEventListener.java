/*
 * Casts each event to CardEvent and passes its card to the peer's showCard; any other event type
 * throws.
 */
package unnamed;

/** Shows the card. */
public final class CardEventListener implements EventHandler {
  private final AssistantContentFragmentPeer peer;

  public CardEventListener(AssistantContentFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void onEvent(Object event) {
    peer.showCard(((CardEvent) event).card);
  }
}
