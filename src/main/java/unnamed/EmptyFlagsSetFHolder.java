/*
 * Keeps one EmptyFlagsSetFProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class EmptyFlagsSetFHolder {
    public static final EmptyFlagsSetFProvider provider = new EmptyFlagsSetFProvider();
}
