/*
 * Holds one flag's declared type and value. Every typed getter goes through read, which returns
 * the caller's zero for an untyped entry, throws on a type mismatch, and otherwise returns the
 * stored value. Object flags fill their value lazily from the supplier on first read, under the
 * entry's lock.
 */
package unnamed;

/**
 * One flag of a FlagStore: its type and default. An object default is made by its supplier on
 * the first read. Reading a flag as another type than its own throws IllegalStateException.
 */
public final class FlagEntry {
  /** A key no registrar registered: it has no default, so each read gives its type's zero value. */
  static final FlagEntry UNREGISTERED = new FlagEntry(null, null, null);

  private final Class<?> type;
  private final Supplier supplier;
  /**
   * Mutable only so that objectValue can cache the supplier's result.
   */
  private Object value;

  FlagEntry(Class<?> type, Object value, Supplier supplier) {
    this.type = type;
    this.value = value;
    this.supplier = supplier;
  }

  public boolean booleanValue() {
    // Example: booleanFlag(true, …) gives true, UNREGISTERED gives false, and a longFlag entry
    // throws IllegalStateException.
    return (Boolean) read(Boolean.class, false);
  }

  public long longValue() {
    return (Long) read(Long.class, 0L);
  }

  public double doubleValue() {
    return (Double) read(Double.class, 0.0);
  }

  public String stringValue() {
    return (String) read(String.class, "");
  }

  /**
   * Synchronized so that concurrent first reads call the supplier once. A supplier that returns
   * null leaves value null, and the supplier runs again on the next read.
   */
  public synchronized Object objectValue() {
    if (value == null && supplier != null) {
      value = supplier.supply();
    }
    return read(Object.class, null);
  }

  private Object read(Class<?> wanted, Object zero) {
    if (type == null) {
      return zero;
    }
    // Compares exact classes, so objectValue, which asks for Object, matches only entries made by
    // protoFlag.
    if (type != wanted) {
      throw new IllegalStateException("a " + type.getSimpleName() + " flag read as " + wanted.getSimpleName());
    }
    return value;
  }
}
