/*
 * Defers one onSpeechLevelUpdate call: run() passes the level captured at construction to the
 * stored listener.
 */
package unnamed;

public final class SpeechLevelRunnable implements Runnable {
  public final SpeechListener listener;
  public final int level;

  public SpeechLevelRunnable(SpeechListener listener, int level) {
    this.listener = listener;
    this.level = level;
  }
  @Override public final void run() {
    listener.onSpeechLevelUpdate(level);
  }
}
