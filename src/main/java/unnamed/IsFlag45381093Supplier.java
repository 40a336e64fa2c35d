/*
 * Reads flag key 45381093 through SymbioteFlags.isFlag45381093 on a fresh SymbioteFlags;
 * registered default false.
 */
package unnamed;

public final class IsFlag45381093Supplier implements ValueProvider<Boolean> {

  public IsFlag45381093Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((SymbioteFlagsProvider) this.holder).get().isFlag45381093();
  }

  private final ComponentSource holder;
}
