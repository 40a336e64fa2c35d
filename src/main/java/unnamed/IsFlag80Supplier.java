/*
 * Reads flag key 80 as a Boolean straight from the FlagStore, since SymbioteFlags has no accessor
 * for it; default true.
 */
package unnamed;

public final class IsFlag80Supplier implements ValueProvider<Boolean> {

  public IsFlag80Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "80").booleanValue();
  }

  private final ComponentSource holder;
}
