/*
 * Reads flag key 13, the semicolon-terminated name,count list, as a String and refuses a null
 * result.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class Flag13Supplier implements ValueProvider<String> {

  public Flag13Supplier(ComponentSource holder) {
    this.holder = holder;
  }

  /**
   * Static so a caller already holding a SymbioteFlags can read the key without a supplier;
   * checkNotNull throws NullPointerException when no string comes back.
   */
  public static String flag13(SymbioteFlags flags) {
    String flag13 = ((FlagStore) flags.flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "13").stringValue();
    Preconditions.checkNotNull(flag13);
    return flag13;
  }

  @Override
  public final String get() {
    return flag13(((SymbioteFlagsProvider) this.holder).get());
  }

  private final ComponentSource holder;
}
