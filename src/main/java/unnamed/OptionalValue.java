package unnamed;

import java.util.NoSuchElementException;
import java.util.Objects;

/** A value that may be absent (AbsentValue.INSTANCE); of(value) holds a non-null one. */
public class OptionalValue<T> {
  private final T value;

  OptionalValue(T value) {
    this.value = value;
  }

  public static <T> OptionalValue<T> of(T value) {
    return new OptionalValue<>(Objects.requireNonNull(value));
  }

  public boolean isPresent() {
    return value != null;
  }

  public T get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }
}
