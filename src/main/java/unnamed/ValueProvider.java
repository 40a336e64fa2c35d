/*
 * Narrows ComponentSource's get to return T, so callers need no cast.
 */
package unnamed;

/** A typed ComponentSource: gives one value of T on each get. */
public interface ValueProvider<T> extends ComponentSource {
  @Override
  T get();
}
