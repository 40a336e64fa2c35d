/*
 * Starts a named HandlerThread at construction and posts each task to its looper, so tasks run one
 * at a time, in the order submitted.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/** Runs tasks in order on a thread of its own, off the main thread. */
public final class BackgroundExecutor implements Executor {
  private final Handler handler;

  public BackgroundExecutor(String name) {
    HandlerThread thread = new HandlerThread(name);
    thread.start();
    handler = new Handler(thread.getLooper());
  }

  @Override
  public void execute(Runnable task) {
    handler.post(task);
  }
}
