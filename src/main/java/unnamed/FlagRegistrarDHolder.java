/*
 * Creates a single FlagRegistrarDProvider once, when the class is initialised.
 */
package unnamed;

public final class FlagRegistrarDHolder {
    public static final FlagRegistrarDProvider provider;

    static {
        provider = new FlagRegistrarDProvider();
    }

}
