/*
 * Reads flag key 82 as a Boolean straight from the FlagStore, since SymbioteFlags has no accessor
 * for it; default false.
 */
package unnamed;

public final class IsFlag82Supplier implements ValueProvider<Boolean> {

  public IsFlag82Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "82").booleanValue();
  }

  private final ComponentSource holder;
}
