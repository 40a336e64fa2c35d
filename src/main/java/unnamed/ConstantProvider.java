/*
 * Returns the same instance from every get call; of is the only way to create one, since the
 * constructor is private.
 */
package unnamed;

/** Provides one instance given up front; callers may read it from value directly. */
public final class ConstantProvider<T> implements ContextHolder<T> {
  public final T value;

  private ConstantProvider(T value) {
    this.value = value;
  }

  public static <T> ConstantProvider<T> of(T value) {
    return new ConstantProvider<>(value);
  }

  @Override
  public T get() {
    return value;
  }
}
