/*
 * Reads flag key 27 through SymbioteFlags.isFlag27 on a fresh SymbioteFlags; registered default
 * false.
 */
package unnamed;

public final class IsFlag27Supplier implements ValueProvider<Boolean> {

  public IsFlag27Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag27();
  }

  private final ComponentSource holder;
}
