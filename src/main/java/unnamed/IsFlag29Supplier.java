/*
 * Reads flag key 29 through SymbioteFlags.isFlag29 on a fresh SymbioteFlags; registered default
 * false.
 */
package unnamed;

public final class IsFlag29Supplier implements ValueProvider<Boolean> {

  public IsFlag29Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag29();
  }

  private final ComponentSource holder;
}
