/*
 * Reads flag key 18 through SymbioteFlags.isFlag18 on a fresh SymbioteFlags; registered default
 * true.
 */
package unnamed;

public final class IsFlag18Supplier implements ValueProvider<Boolean> {

  public IsFlag18Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag18();
  }

  private final ComponentSource holder;
}
