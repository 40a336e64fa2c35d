/*
 * Passes the op's "card" argument, a string, to the card factory's show method, which does all the
 * rendering.
 */
package unnamed;

/** ui.SHOW_RENDERED_CARD: shows the reply's card. */
public final class ShowRenderedCardHandler implements ClientOpHandler {
  private final CardRendererFactory cards;

  public ShowRenderedCardHandler(CardRendererFactory cards) {
    this.cards = cards;
  }

  @Override
  public void handle(ClientOp op) {
    cards.show(op.arg("card"));
  }
}
