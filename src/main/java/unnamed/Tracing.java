/*
 * A per-thread stack of traces, pushed by enter and popped by exit, used by the listener wrappers,
 * spans and sections. Each thread gets its own deque on first use, so a trace entered on one
 * thread is invisible to others.
 */
package unnamed;

import java.util.ArrayDeque;

/**
 * The traces current on this thread, innermost first. Each enter is paired with one exit, in
 * nested order; an exit with nothing entered throws NoSuchElementException.
 */
public final class Tracing {
  private static final ThreadLocal<ArrayDeque<Trace>> current =
      ThreadLocal.withInitial(ArrayDeque::new);

  private Tracing() {}

  public static void enter(Trace trace) {
    current.get().push(trace);
  }

  public static void exit() {
    current.get().pop();
  }

  /** The innermost entered trace, or null. */
  public static Trace current() {
    return current.get().peek();
  }

  /** The runnable, to run wherever it is handed with the trace current here and now entered. */
  public static Runnable wrap(Runnable runnable) {
    // Captured at wrap time, so the runnable later runs under the caller's trace and not under
    // whatever is current where it runs.
    Trace trace = current();
    if (trace == null) {
      return runnable;
    }
    return () -> {
      enter(trace);
      try {
        runnable.run();
      } finally {
        exit();
      }
    };
  }
}
