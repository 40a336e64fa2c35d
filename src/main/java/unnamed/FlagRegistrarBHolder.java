/*
 * Creates a single FlagRegistrarBProvider once, during static class initialisation.
 */
package unnamed;

public final class FlagRegistrarBHolder {
    public static final FlagRegistrarBProvider provider;

    static {
        provider = new FlagRegistrarBProvider();
    }

}
