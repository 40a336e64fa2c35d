/*
 * Defers one onRenderedCardReadyToDisplay call: run() hands the stored card to the stored listener
 * when it is executed.
 */
package unnamed;

public final class RenderedCardReadyRunnable implements Runnable {
  public final SpeechListener listener;
  public final RenderedCard card;

  public RenderedCardReadyRunnable(SpeechListener listener,
      RenderedCard card) {
    this.listener = listener;
    this.card = card;
  }
  @Override public final void run() {
    listener.onRenderedCardReadyToDisplay(card);
  }
}
