/*
 * Keeps one StringDefaultFlagsSetProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class StringDefaultFlagsSetHolder {
    public static final StringDefaultFlagsSetProvider provider = new StringDefaultFlagsSetProvider();
}
