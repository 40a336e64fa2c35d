/*
 * Static helpers for the main thread: a check that throws when called from any other thread, and
 * posting, delaying and cancelling runnables through one Handler bound to the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Thread checks. */
public final class ThreadUtil {
  private ThreadUtil() {}

  public static void ensureMainThread() {
    // Loopers are compared by identity; a thread with no looper gets null from myLooper and so
    // fails the check too.
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  // Impression logging: work posted to the main thread.
  private static final Handler mainHandler = new Handler(Looper.getMainLooper());

  public static void post(Runnable runnable) {
    mainHandler.post(runnable);
  }

  public static void postDelayed(Runnable runnable, long delayMillis) {
    mainHandler.postDelayed(runnable, delayMillis);
  }

  /** Removes the runnable's pending posts; null has none. */
  public static void removeCallbacks(Runnable runnable) {
    if (runnable != null) {
      mainHandler.removeCallbacks(runnable);
    }
  }
}
