/*
 * Defers one onTextReadyToDisplay call: run() hands the stored DisplayText to the stored listener
 * when the runnable is executed.
 */
package unnamed;

public final class TextReadyRunnable implements Runnable {
  public final SpeechListener listener;
  public final DisplayText text;

  public TextReadyRunnable(SpeechListener listener,
      DisplayText text) {
    this.listener = listener;
    this.text = text;
  }
  @Override public final void run() {
    listener.onTextReadyToDisplay(text);
  }
}
