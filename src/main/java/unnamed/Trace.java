/*
 * A named trace whose spans become child traces named parent/label, pushed onto Tracing's
 * per-thread stack; for example trace A with label b enters A/b.
 */
package unnamed;

/** A named operation that callbacks run under; Tracing holds the ones current on a thread. */
public final class Trace implements SpanFactory {
  public final String name;

  public Trace(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }

  // Conversation screen: spans opened under this trace.
  @Override
  public TraceScope beginSpan(String label, String file, String method, int line) {
    Tracing.enter(new Trace(name + "/" + label));
    // Closing pops whatever trace is innermost, so scopes must close in nested order.
    return Tracing::exit;
  }
}
