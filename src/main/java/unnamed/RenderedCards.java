/*
 * Static factory only: it casts source to ClientController, which throws for any other type, and
 * passes enabled and executor through untouched.
 */
package unnamed;

import com.google.common.base.Optional;

/** Builds the card factory over the session's client. */
public final class RenderedCards {
  private RenderedCards() {}

  public static CardRendererFactory create(
      Object source, Optional enabled, TraceRunnableExecutor executor) {
    return new CardRendererFactory((ClientController) source, enabled, executor);
  }
}
