/*
 * Defers one onDeltaProcessed call: run() passes the stored delta to the stored listener whenever
 * the runnable is executed.
 */
package unnamed;

public final class DeltaProcessedRunnable implements Runnable {
  public final SpeechListener listener;
  public final ProcessedDelta delta;

  public DeltaProcessedRunnable(SpeechListener listener,
      ProcessedDelta delta) {
    this.listener = listener;
    this.delta = delta;
  }
  @Override public final void run() {
    listener.onDeltaProcessed(delta);
  }
}
