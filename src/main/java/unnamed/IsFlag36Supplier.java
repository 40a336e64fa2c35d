/*
 * Reads flag key 36 through SymbioteFlags.isFlag36 on a fresh SymbioteFlags; registered default
 * false.
 */
package unnamed;

public final class IsFlag36Supplier implements ValueProvider<Boolean> {

  public IsFlag36Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag36();
  }

  private final ComponentSource holder;
}
