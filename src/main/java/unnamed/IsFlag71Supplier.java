/*
 * Reads flag key 71 through SymbioteFlags.isFlag71 on a fresh SymbioteFlags; registered default
 * false.
 */
package unnamed;

public final class IsFlag71Supplier implements ValueProvider<Boolean> {

  public IsFlag71Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag71();
  }

  private final ComponentSource holder;
}
