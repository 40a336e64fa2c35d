/*
 * Schedules one task on the main looper after a fixed delay and keeps only the latest, because
 * start cancels any pending task first.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs a task once a timeout passes, unless cancelled first. */
public final class TimeoutTracker {
  private final long timeoutMillis;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private Runnable pending;

  public TimeoutTracker(long timeoutMillis) {
    this.timeoutMillis = timeoutMillis;
  }

  public void start(Runnable task) {
    cancel();
    pending = task;
    handler.postDelayed(task, timeoutMillis);
  }

  public void cancel() {
    if (pending != null) {
      handler.removeCallbacks(pending);
      // pending is not cleared when the task runs, so a later cancel only removes a post that has
      // already run.
      pending = null;
    }
  }
}
