/*
 * Reads flag key 45369292 as a Boolean straight from the FlagStore, since SymbioteFlags has no
 * accessor for it; default false.
 */
package unnamed;

public final class IsFlag45369292Supplier implements ValueProvider<Boolean> {

  public IsFlag45369292Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45369292").booleanValue();
  }

  private final ComponentSource holder;
}
