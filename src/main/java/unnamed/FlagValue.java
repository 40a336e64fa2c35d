/*
 * Wraps one value that may be null; isPresent, get and getOrDefault all turn on the same null
 * test.
 */
package unnamed;

import java.util.NoSuchElementException;

/** The value of a flag that may be absent (a null value). */
public final class FlagValue {
  private final Object value;

  public FlagValue(Object value) {
    this.value = value;
  }

  public boolean isPresent() {
    return value != null;
  }

  public Object get() {
    if (value == null) {
      throw new NoSuchElementException("No value present");
    }
    return value;
  }

  /**
   * For example, FlagValue(null) with default 5 returns 5, while FlagValue(3) returns 3.
   */
  public Object getOrDefault(Object defaultValue) {
    return value == null ? defaultValue : value;
  }
}
