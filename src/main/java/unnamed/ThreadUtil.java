package unnamed;

import android.os.Looper;

/** Thread checks. */
public final class ThreadUtil {
  private ThreadUtil() {}

  public static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }
}
