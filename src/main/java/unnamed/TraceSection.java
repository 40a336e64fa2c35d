/*
 * Like TraceScope, narrowed so close throws no checked exception inside try-with-resources.
 */
package unnamed;

/** A named section of the current trace, open until close. */
public interface TraceSection extends AutoCloseable {
  @Override
  void close();
}
