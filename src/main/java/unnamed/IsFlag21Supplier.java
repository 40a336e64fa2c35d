/*
 * Reads flag key 21 as a Boolean straight from the FlagStore, since SymbioteFlags has no accessor
 * for it; default false.
 */
package unnamed;

public final class IsFlag21Supplier implements ValueProvider<Boolean> {

  public IsFlag21Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  @Override
  public final Boolean get() {
    return ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "21").booleanValue();
  }

  private final ComponentSource holder;
}
