/*
 * Defers one onEndOfSpeech call: run() hands the stored DeltaId to the stored listener when
 * executed.
 */
package unnamed;

public final class EndOfSpeechRunnable implements Runnable {
  public final SpeechListener listener;
  public final DeltaId result;

  public EndOfSpeechRunnable(SpeechListener listener, DeltaId result) {
    this.listener = listener;
    this.result = result;
  }
  @Override public final void run() {
    listener.onEndOfSpeech(result);
  }
}
