/*
 * Reads flag key 83 as a Long straight from the FlagStore behind a fresh SymbioteFlags; its
 * registered default is 5.
 */
package unnamed;

public final class Flag83Supplier implements ValueProvider<Long> {

  public Flag83Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "83").longValue();
  }

  private final ComponentSource holder;
}
