/*
 * Makes FlagEntry objects whose type is the boxed class their getter asks for. Each value is
 * therefore readable only through the matching FlagEntry method.
 */
package unnamed;

/** Makes the defaults that registrars register. */
public final class FlagFactory {
  /** The second argument is a mark of the flag that nothing in this program reads. */
  public static FlagEntry booleanFlag(boolean defaultValue, boolean mark) {
    // Autoboxing stores a non-null Boolean, so booleanValue can unbox it.
    return new FlagEntry(Boolean.class, defaultValue, null);
  }

  public static FlagEntry longFlag(long defaultValue) {
    return new FlagEntry(Long.class, defaultValue, null);
  }

  public static FlagEntry doubleFlag(double defaultValue) {
    return new FlagEntry(Double.class, defaultValue, null);
  }

  public static FlagEntry stringFlag(String defaultValue) {
    return new FlagEntry(String.class, defaultValue, null);
  }

  /**
   * The supplier makes the default message; the message's empty instance names its type, which
   * only a store that parses overrides would need.
   */
  public static FlagEntry protoFlag(Supplier supplier, Object messageDefault) {
    // messageDefault is not stored. The value starts null and comes from the supplier on the first
    // objectValue.
    return new FlagEntry(Object.class, null, supplier);
  }
}
