/*
 * Accepts an integer only when GaiaIdentityType.forNumber maps it to a nonzero type; one shared
 * instance is used.
 */
package unnamed;

final class NonZeroEnumVerifier implements wfz {
    static final wfz instance = new NonZeroEnumVerifier();

    private NonZeroEnumVerifier() {
    }

    @Override
    public final boolean a(int value) {
        return GaiaIdentityType.forNumber(value) != 0;
    }
}
