/*
 * Reads flag key 35 as a Long through SymbioteFlags.getFlag35, building a fresh SymbioteFlags on
 * each call.
 */
package unnamed;

public final class Flag35Supplier implements ValueProvider<Long> {

  public Flag35Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((SymbioteFlagsProvider) this.holder).get().getFlag35();
  }

  private final ComponentSource holder;
}
