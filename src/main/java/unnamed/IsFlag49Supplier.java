/*
 * Reads flag key 49 as a Boolean straight from the FlagStore, since SymbioteFlags has no accessor
 * for it; default false.
 */
package unnamed;

public final class IsFlag49Supplier implements ValueProvider<Boolean> {

  public IsFlag49Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "49").booleanValue();
  }

  private final ComponentSource holder;
}
