/*
 * Supplies the empty ConfigMessage instance as a flag's default value.
 */
package unnamed;

/** The default of one flag: its message's empty instance. */
public final class ObjectFlagValueA implements Supplier {
  @Override
  public final Object supply() {
    return ConfigMessage.DEFAULT_INSTANCE;
  }
}
