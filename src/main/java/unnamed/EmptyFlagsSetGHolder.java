/*
 * Keeps one EmptyFlagsSetGProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class EmptyFlagsSetGHolder {
    public static final EmptyFlagsSetGProvider provider = new EmptyFlagsSetGProvider();
}
