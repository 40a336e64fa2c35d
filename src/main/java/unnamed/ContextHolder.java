package unnamed;

/** Provides one binding of a component, read with get(). */
public interface ContextHolder<T> extends ValueProvider<T> {}
