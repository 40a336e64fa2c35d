/*
 * Passes each lifecycle event to the tracker inside a trace scope taken from the trace manager.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Forwards each event of a fragment's real lifecycle to its LifecycleTracker, traced. */
public final class PeerLifecycleObserver implements LifecycleEventObserver {
  private final FragmentTraceManager traceManager;
  private final LifecycleTracker tracker;

  public PeerLifecycleObserver(FragmentTraceManager traceManager, LifecycleTracker tracker) {
    this.traceManager = traceManager;
    this.tracker = tracker;
  }

  @Override
  public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    // try-with-resources closes the scope even if the tracker throws, so no trace stays open.
    try (TraceScope scope = traceManager.lifecycleScope()) {
      tracker.handleLifecycleEvent(event);
    }
  }
}
