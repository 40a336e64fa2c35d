/*
 * Reads flag key 28 as a Long straight from the FlagStore behind a fresh SymbioteFlags; its
 * registered default is 500.
 */
package unnamed;

public final class Flag28Supplier implements ValueProvider<Long> {

  public Flag28Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Long get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "28").longValue();
  }

  private final ComponentSource holder;
}
