/*
 * Immutable carrier of one card's string, handed to CardEventListener.
 */
package unnamed;

/** A card to show in the conversation. */
public final class CardEvent {
  public final String card;

  public CardEvent(String card) {
    this.card = card;
  }
}
