package unnamed;

/**
 * Runs nothing, so when traced it yields only an empty labelled span.
 */
public final class UpdateNeedAudioRunnable implements Runnable {
  @Override public final void run() {
    // Intentionally does nothing.
  }
}
