/*
 * A try-with-resources handle whose close ends a trace and declares no checked exception.
 */
package unnamed;

/** An entered trace that close exits. */
public interface TraceScope extends AutoCloseable {
  @Override
  void close();
}
