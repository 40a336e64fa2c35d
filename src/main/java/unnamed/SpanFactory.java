/*
 * The file, method and line arguments record where the span was opened.
 */
package unnamed;

/** Opens labelled spans, each ended by closing its scope. */
public interface SpanFactory {
  TraceScope beginSpan(String label, String file, String method, int line);
}
