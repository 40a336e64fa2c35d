/*
 * Chooses the Trace that a fragment callback runs under and enters it through Tracing. The choice
 * goes in order: a pending trace, then the current one, then a new trace named after the
 * fragment's simple class name.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A fragment's trace. Each lifecycle callback enters it and exits through Tracing.exit() or the
 * scope it was given. A pending trace, once set, is the trace of the next callback.
 */
public final class FragmentTraceManager {
  private final Fragment fragment;
  public Trace trace;
  public Trace pendingTrace;

  public FragmentTraceManager(Fragment fragment) {
    this.fragment = fragment;
  }

  public void enter() {
    // A pending trace is used only once: it moves into trace and is cleared, so the next enter
    // reuses it as the current trace.
    if (pendingTrace != null) {
      trace = pendingTrace;
      pendingTrace = null;
    } else if (trace == null) {
      trace = new Trace(fragment.getClass().getSimpleName());
    }
    Tracing.enter(trace);
  }

  /** Whether the trace came with the fragment's arguments makes no difference here. */
  public void setTrace(Trace trace, boolean fromArguments) {
    // pendingTrace is left as it is, so one set earlier still wins at the next enter.
    this.trace = trace;
  }

  public TraceScope lifecycleScope() {
    enter();
    // Invoking the returned scope calls Tracing.exit, which pairs with the enter just above.
    return Tracing::exit;
  }

  /** Enters the trace for a transition; the caller exits it. */
  public void traceTransition(int requestCode, int resultCode) {
    // requestCode and resultCode do not affect which trace is entered.
    enter();
  }
}
