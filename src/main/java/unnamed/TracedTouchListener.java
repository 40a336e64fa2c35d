/*
 * Runs each touch callback under a trace named Touch, popped in finally, and returns the
 * listener's consumed flag unchanged.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/** Runs a touch listener inside a trace of its own. */
public final class TracedTouchListener implements View.OnTouchListener {
  private final View.OnTouchListener listener;

  public TracedTouchListener(TraceCreation traceCreation, View.OnTouchListener listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    Tracing.enter(new Trace("Touch"));
    try {
      return listener.onTouch(view, event);
    } finally {
      Tracing.exit();
    }
  }
}
