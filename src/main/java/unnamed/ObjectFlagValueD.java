/*
 * Supplies the empty SecondaryConfigMessage instance as a flag's default value.
 */
package unnamed;

/** The default of one flag: its message's empty instance. */
public final class ObjectFlagValueD implements Supplier {
  @Override
  public final Object supply() {
    return SecondaryConfigMessage.DEFAULT;
  }
}
