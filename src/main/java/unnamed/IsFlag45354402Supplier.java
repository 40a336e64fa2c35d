/*
 * Reads flag key 45354402 through SymbioteFlags.isFlag45354402 on a fresh SymbioteFlags;
 * registered default true.
 */
package unnamed;

public final class IsFlag45354402Supplier implements ValueProvider<Boolean> {

  public IsFlag45354402Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45354402();
  }

  private final ComponentSource holder;
}
