/*
 * Reads flag key 45380433 through SymbioteFlags.isFlag45380433 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45380433Supplier implements ValueProvider<Boolean> {

  public IsFlag45380433Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45380433();
  }

  private final ComponentSource holder;
}
