/*
 * Reads flag key 45363265 through SymbioteFlags.isFlag45363265 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45363265Supplier implements ValueProvider<Boolean> {

  public IsFlag45363265Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45363265();
  }

  private final ComponentSource holder;
}
