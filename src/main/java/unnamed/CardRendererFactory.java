/*
 * Posts a card to the main thread and shows it there inside a trace named showRenderedCard, but
 * only when the flag is on.
 */
package unnamed;

import com.google.common.base.Optional;

/** Shows a rendered card on the conversation screen now showing, traced, on the main thread. */
public final class CardRendererFactory {
  private final ClientController source;
  private final Optional enabled;
  private final TraceRunnableExecutor executor;

  CardRendererFactory(ClientController source, Optional enabled, TraceRunnableExecutor executor) {
    this.source = source;
    this.enabled = enabled;
    this.executor = executor;
  }

  public void show(String card) {
    // The optional is cast to Boolean, so it must hold one; absent or false drops the card.
    if (enabled.isPresent() && (Boolean) enabled.get()) {
      ThreadUtil.post(() -> executor.runTraced(() -> {
        // The host is read when the posted task runs, not when show is called, so a screen gone by
        // then gets nothing.
        if (source.host != null) {
          source.host.showCard(card);
        }
      }, "showRenderedCard"));
    }
  }
}
