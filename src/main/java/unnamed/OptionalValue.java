package unnamed;

/** A value that may be absent: a PresentValue or AbsentValue.INSTANCE. */
public abstract class OptionalValue {
  public static OptionalValue of(Object value) {
    return new PresentValue(NullChecks.checkNotNull(value));
  }

  public abstract boolean isPresent();

  /** The value; throws IllegalStateException when absent. */
  public abstract Object get();
}
