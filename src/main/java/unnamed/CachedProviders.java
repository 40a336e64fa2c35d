/*
 * Wraps a provider so that its first result is memoized and returned from then on.
 */
package unnamed;

/** Scoped bindings: the wrapped provider runs once, and every later call gets its first value. */
public final class CachedProviders {
  private CachedProviders() {}

  public static <T> ContextHolder<T> cached(ContextHolder<T> provider) {
    return new ContextHolder<T>() {
      private ContextHolder<T> source = provider;
      private T value;

      @Override
      public T get() {
        // Clearing source after the first call marks the value as taken, so even a null first
        // value is kept and the provider is never asked again.
        if (source != null) {
          value = source.get();
          source = null;
        }
        return value;
      }
    };
  }
}
