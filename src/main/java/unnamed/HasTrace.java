/*
 * Lets other code read a fragment's current trace, or set a current or pending one.
 */
package unnamed;

/** A fragment whose callbacks run under a trace that others may read or set. */
public interface HasTrace {
  Trace currentTrace();

  void setTrace(Trace trace, boolean fromArguments);

  void setPendingTrace(Trace trace);
}
