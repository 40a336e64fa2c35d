/*
 * Reads flag key 34 as a String, which is registered with a single-token default, and refuses a
 * null result.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Flag34Supplier implements ValueProvider<String> {

  public Flag34Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  /**
   * Static so code already holding a SymbioteFlags can read the key without a supplier;
   * checkNotNull throws NullPointerException when no string comes back.
   */
  public static String flag34(SymbioteFlags flags) {
    String flag34 = ((FlagStore) flags.flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "34").stringValue();
    Preconditions.checkNotNull(flag34);
    return flag34;
  }

  @Override
  public final String get() {
    return flag34(((SymbioteFlagsProvider) this.holder).get());
  }

  private final ComponentSource holder;
}
