package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs the UI and media work of client operations on the main thread. */
final class MainThread {
  private static final Handler handler = new Handler(Looper.getMainLooper());

  private MainThread() {}

  static void post(Runnable task) {
    handler.post(task);
  }
}
