package unnamed;

/** Holds the span factory used by {@link TracingWebChromeClient}. */
public final class TraceHandle {

  /**
   * Read directly on every traced WebChromeClient callback. This is not null-checked here.
   */
  public final SpanFactory tracer;

  public TraceHandle(SpanFactory tracer) {
    this.tracer = tracer;
  }
}
