/*
 * Creates a single FlagRegistrarAProvider once, when the class is initialised.
 */
package unnamed;

public final class FlagRegistrarAHolder {
    public static final FlagRegistrarAProvider provider;

    static {
        provider = new FlagRegistrarAProvider();
    }

}
