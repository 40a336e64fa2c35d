/*
 * Implementations here cast the input to the type they expect and return a result.
 */
package unnamed;

/** A step applied to a result, or to the failure that a fallback turns into a result. */
public interface ResultFunction {
  Object apply(Object input);
}
