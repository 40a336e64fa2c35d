/*
 * Supplies RegistrySettingsMessage's shared default instance, read from the static field on each
 * call, with no parsing.
 */
package unnamed;

public final class DefaultRegistrySupplierE
implements Supplier {

    @Override
    public final Object supply() {
        try {
            return RegistrySettingsMessage.DEFAULT_INSTANCE;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
