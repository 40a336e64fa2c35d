/*
 * Creates a single FlagRegistrarCProvider once, at class initialisation.
 */
package unnamed;

public final class FlagRegistrarCHolder {
    public static final FlagRegistrarCProvider provider;

    static {
        provider = new FlagRegistrarCProvider();
    }

}
