/*
 * Reads flag key 45351553 as a Long straight from the FlagStore, since SymbioteFlags has no
 * accessor for it; default 1.
 */
package unnamed;

public final class Flag45351553Supplier implements ValueProvider<Long> {

  public Flag45351553Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45351553").longValue();
  }

  private final ComponentSource holder;
}
