/*
 * Reads flag key 32 as a Long straight from the FlagStore behind a fresh SymbioteFlags; its
 * registered default is 4320.
 */
package unnamed;

public final class Flag32Supplier implements ValueProvider<Long> {

  public Flag32Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "32").longValue();
  }

  private final ComponentSource holder;
}
