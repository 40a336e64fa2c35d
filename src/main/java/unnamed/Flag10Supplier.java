/*
 * Reads flag key 10 as a Long through SymbioteFlags.getFlag10, building a fresh SymbioteFlags on
 * each call.
 */
package unnamed;

public final class Flag10Supplier implements ValueProvider<Long> {

  public Flag10Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((SymbioteFlagsProvider) this.holder).get().getFlag10();
  }

  private final ComponentSource holder;
}
