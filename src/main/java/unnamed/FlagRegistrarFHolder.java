/*
 * Creates a single FlagRegistrarFProvider once, when the class is initialised.
 */
package unnamed;

public final class FlagRegistrarFHolder {
    public static final FlagRegistrarFProvider provider;

    static {
        provider = new FlagRegistrarFProvider();
    }

}
