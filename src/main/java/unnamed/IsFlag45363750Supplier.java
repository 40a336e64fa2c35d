/*
 * Reads flag key 45363750 through SymbioteFlags.isFlag45363750 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45363750Supplier implements ValueProvider<Boolean> {

  public IsFlag45363750Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45363750();
  }

  private final ComponentSource holder;
}
