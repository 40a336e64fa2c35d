/*
 * Keeps one EmptyFlagsSetEProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class EmptyFlagsSetEHolder {
    public static final EmptyFlagsSetEProvider provider = new EmptyFlagsSetEProvider();
}
