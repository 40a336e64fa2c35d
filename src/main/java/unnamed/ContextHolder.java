package unnamed;

/**
 * Provides one binding of a component. Callers written against the generated graphs call it as
 * get() or as a(); both give the same value.
 */
public interface ContextHolder<T> extends ValueProvider<T> {
  default T a() {
    return get();
  }
}
