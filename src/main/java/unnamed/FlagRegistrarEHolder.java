/*
 * Creates a single FlagRegistrarEProvider once, during static class initialisation.
 */
package unnamed;

public final class FlagRegistrarEHolder {
    public static final FlagRegistrarEProvider provider;

    static {
        provider = new FlagRegistrarEProvider();
    }

}
