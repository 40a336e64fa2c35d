package unnamed;

/** Opens trace spans; a span is open until its scope closes. */
public interface SpanFactory {
  TraceScope beginSpan(String name, String file, String method, int line);
}
