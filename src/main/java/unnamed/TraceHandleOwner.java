package unnamed;

/** Holds a span factory. */
public final class TraceHandleOwner {
  /**
   * Same shape as TraceHandle, stored without a null check.
   */
  public final SpanFactory tracer;

  public TraceHandleOwner(SpanFactory tracer) {
    this.tracer = tracer;
  }
}
