/*
 * Returns the shared ConfigMessage.DEFAULT_INSTANCE, so every call gives the same object.
 * FlagRegistrarA uses it for key 45378617.
 */
package unnamed;

public final class DefaultMessageProviderA implements Supplier {
    @Override
    public final Object supply() {
        try {
            return ConfigMessage.DEFAULT_INSTANCE;
        } catch (RuntimeException re) {
            throw re;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
