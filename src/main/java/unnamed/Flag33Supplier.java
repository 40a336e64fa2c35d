/*
 * Reads flag key 33 as a Long straight from the FlagStore behind a fresh SymbioteFlags; its
 * registered default is 3.
 */
package unnamed;

public final class Flag33Supplier implements ValueProvider<Long> {

  public Flag33Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "33").longValue();
  }

  private final ComponentSource holder;
}
