/*
 * Wraps a click listener in one of two ways, chosen by constructor: hand each click to a
 * ClickHandler, or run the listener under its own named trace. Exactly one of clickHandler and
 * name is non-null.
 */
package unnamed;

import android.view.View;

/**
 * A button's click listener. Made from a TraceCreation, it runs the listener inside a new trace
 * named for the click; made from a ClickHandler, it hands each click to that handler.
 */
public final class TracedClickListener implements View.OnClickListener {
  private final ClickHandler clickHandler;
  private final String name;
  private final View.OnClickListener listener;

  /** The file, method and line say where the listener was made. */
  public TracedClickListener(TraceCreation traceCreation, String file, String method, int line,
      String name, View.OnClickListener listener) {
    this.clickHandler = null;
    this.name = name;
    this.listener = listener;
  }

  public TracedClickListener(ClickHandler clickHandler, View.OnClickListener listener) {
    this.clickHandler = clickHandler;
    this.name = null;
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    // ClickHandler mode: the handler decides whether and how the listener runs, and no trace is
    // entered here.
    if (clickHandler != null) {
      clickHandler.handle(view, listener);
      return;
    }
    Tracing.enter(new Trace(name));
    try {
      listener.onClick(view);
    } finally {
      Tracing.exit();
    }
  }
}
