/*
 * Supplies the shared FlagValueMessage default instance itself, with no decoding, so every call
 * returns the same object.
 */
package unnamed;

public final class EmptyMessageParser implements Supplier {

    @Override
    public final Object supply() {
        try {
            return FlagValueMessage.DEFAULT_INSTANCE;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

}
