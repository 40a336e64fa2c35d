/*
 * Reads this namespace's flags on demand. Each keyed accessor calls flagsProvider.get(), casts the
 * result to FlagStore, looks up the shared namespace with a numeric string key and converts the
 * entry with longValue or booleanValue. Nothing is cached, so every call sees whatever the store
 * returns at that moment. The supplier classes either call these accessors or go through
 * flagsProvider directly for keys that have no accessor here. The trailing switches never consult
 * the store at all.
 */
package unnamed;

public final class SymbioteFlags {

  /**
   * Keeps the source as given; every accessor fetches the store from it again.
   */
  public SymbioteFlags(FlagSource flagsProvider) {
    this.flagsProvider = flagsProvider;
  }

  /**
   * Key 35, registered with default 1; the primitive long is boxed to Long in Flag35Supplier.
   */
  public final long getFlag35() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "35").longValue();
  }

  public final long getFlag10() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "10").longValue();
  }

  /**
   * Key 45378794, registered with default 0.
   */
  public final long getFlag45378794() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45378794").longValue();
  }

  /**
   * Key strings must match ConfigFlagsInitializer exactly; a mistyped key reads an entry that the
   * initializer never registered.
   */
  public final boolean isFlag45380433() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45380433").booleanValue();
  }

  public final boolean isFlag45381093() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45381093").booleanValue();
  }

  public final boolean isFlag45350907() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45350907").booleanValue();
  }

  public final boolean isFlag45354402() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45354402").booleanValue();
  }

  public final boolean isFlag36() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "36").booleanValue();
  }

  public final boolean isFlag45383129() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45383129").booleanValue();
  }

  public final boolean isFlag71() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "71").booleanValue();
  }

  public final boolean isFlag78() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "78").booleanValue();
  }

  public final boolean isFlag45363265() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45363265").booleanValue();
  }

  public final boolean isFlag45359980() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45359980").booleanValue();
  }

  public final boolean isFlag18() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "18").booleanValue();
  }

  public final boolean isFlag27() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "27").booleanValue();
  }

  public final boolean isFlag45363750() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45363750").booleanValue();
  }

  public final boolean isFlag29() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "29").booleanValue();
  }

  /**
   * Key 45375749, registered false by default.
   */
  public final boolean isFlag45375749() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "45375749").booleanValue();
  }

  /**
   * Key 25, registered false by default.
   */
  public final boolean isFlag25() {
    return ((FlagStore) flagsProvider.get()).get("com.google.android.libraries.assistant.symbiote", "25").booleanValue();
  }

  /**
   * Public so the static readers in Flag13Supplier, Flag34Supplier and LocaleListSupplier, and the
   * direct-key suppliers, can reach the store.
   */
  public final FlagSource flagsProvider;

  // Main and conversation screens: switches whose keys the tree does not name; they answer as
  // an unregistered flag does.
  public final boolean enabled() {
    // Reads the shared UNREGISTERED entry rather than flagsProvider, so changes in the store leave
    // these results fixed.
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  /**
   * Same entry read with longValue, so this number cannot be changed through the store either.
   */
  public final long version() {
    return FlagEntry.UNREGISTERED.longValue();
  }

  public final boolean streamingEnabled() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  public final boolean historyEnabled() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  public final boolean hapticsEnabled() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  public final boolean edgeToEdgeEnabled() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }

  // Input bar
  /** No registrar holds this switch's flag, so it answers as any unregistered flag does. */
  public final boolean isFeatureEnabled() {
    return FlagEntry.UNREGISTERED.booleanValue();
  }
}
