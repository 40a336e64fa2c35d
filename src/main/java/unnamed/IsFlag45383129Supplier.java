/*
 * Reads flag key 45383129 through SymbioteFlags.isFlag45383129 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45383129Supplier implements ValueProvider<Boolean> {

  public IsFlag45383129Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45383129();
  }

  private final ComponentSource holder;
}
