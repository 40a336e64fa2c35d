/*
 * Supplies RegistryMessage's shared default instance, the same object on every call.
 */
package unnamed;

/** The default of one flag: its message's empty instance. */
public final class Flag45644957Supplier implements Supplier {
  @Override
  public final Object supply() {
    return RegistryMessage.DEFAULT_INSTANCE;
  }
}
