/*
 * Returns ConfigMessage.DEFAULT_INSTANCE unchanged on each call. The catch blocks only forward
 * exceptions and never build a message.
 */
package unnamed;

public final class DefaultMessageProviderC implements Supplier {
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
