package unnamed;

import com.google.common.base.Preconditions;

/** A value that may be absent: a PresentValue or AbsentValue.INSTANCE. */
public abstract class OptionalValue {
  public static OptionalValue of(Object value) {
    return new PresentValue(Preconditions.checkNotNull(value));
  }

  public abstract boolean isPresent();

  /** The value; throws IllegalStateException when absent. */
  public abstract Object get();
}
