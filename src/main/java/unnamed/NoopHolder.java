/*
 * Creates a single NoopProvider once, at class initialisation.
 */
package unnamed;

public final class NoopHolder {
    public static final NoopProvider provider;

    static {
        provider = new NoopProvider();
    }

}
