/*
 * Defers one onS3Error call: run() hands the stored error to the stored listener when executed.
 */
package unnamed;

public final class S3ErrorRunnable implements Runnable {
  public final SpeechListener listener;
  public final S3Error error;

  public S3ErrorRunnable(SpeechListener listener, S3Error error) {
    this.listener = listener;
    this.error = error;
  }
  @Override public final void run() {
    listener.onS3Error(error);
  }
}
