/*
 * Reads flag key 11, the comma-separated locale tag list, as a String; the class is named for its
 * content, not its key.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class LocaleListSupplier implements ValueProvider<String> {

  public LocaleListSupplier(ComponentSource holder) {
    this.holder = holder;
  }

  /**
   * Static entry point for callers already holding a SymbioteFlags; checkNotNull throws
   * NullPointerException rather than returning null.
   */
  public static String localeList(SymbioteFlags flags) {
    String localeList = ((FlagStore) flags.flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "11").stringValue();
    Preconditions.checkNotNull(localeList);
    return localeList;
  }

  @Override
  public final String get() {
    return localeList(((SymbioteFlagsProvider) this.holder).get());
  }

  private final ComponentSource holder;
}
