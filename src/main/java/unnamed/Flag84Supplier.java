/*
 * Reads flag key 84 as a Long straight from the FlagStore behind a fresh SymbioteFlags; its
 * registered default is 43200.
 */
package unnamed;

public final class Flag84Supplier implements ValueProvider<Long> {

  public Flag84Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "84").longValue();
  }

  private final ComponentSource holder;
}
