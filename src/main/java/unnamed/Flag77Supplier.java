/*
 * Reads flag key 77 as an object, casts it to ConfigMessage and refuses null, so a stored value of
 * any other type fails with ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Flag77Supplier implements ValueProvider<ConfigMessage> {
  @Override
  public final ConfigMessage get() {
    ConfigMessage proto = ((ConfigMessage) ((FlagStore) ((SymbioteFlagsProvider) this.holder).get().flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "77").objectValue());
    Preconditions.checkNotNull(proto);
    return proto;
  }

  public Flag77Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  private final ComponentSource holder;
}
