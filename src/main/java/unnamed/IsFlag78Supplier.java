/*
 * Reads flag key 78 through SymbioteFlags.isFlag78 on a fresh SymbioteFlags; registered default
 * false.
 */
package unnamed;

public final class IsFlag78Supplier implements ValueProvider<Boolean> {

  public IsFlag78Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag78();
  }

  private final ComponentSource holder;
}
