/*
 * Builds an ExperimentEvaluator from a LogAccount taken from the source, after checking that the
 * account's type is 4 or 3.
 */
package unnamed;

public final class ExperimentConfigSupplier implements xbt {
    private final xcb source;

    public ExperimentConfigSupplier(xcb source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        xbu context = (xbu) source;
        LogAccount account = (LogAccount) ((ubv) context.a).e(new LogAccount(4, null));
        int type = account.type;
        // Only account types 4 and 3 pass this check.
        uby.a(type == 4 || type == 3);
        return new ExperimentEvaluator(account);
    }
}
