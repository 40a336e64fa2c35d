/*
 * Reads flag key 45359980 through SymbioteFlags.isFlag45359980 on a fresh SymbioteFlags;
 * registered default true.
 */
package unnamed;

public final class IsFlag45359980Supplier implements ValueProvider<Boolean> {

  public IsFlag45359980Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45359980();
  }

  private final ComponentSource holder;
}
