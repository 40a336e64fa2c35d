/*
 * Reads flag key 45350907 through SymbioteFlags.isFlag45350907 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45350907Supplier implements ValueProvider<Boolean> {

  public IsFlag45350907Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45350907();
  }

  private final ComponentSource holder;
}
