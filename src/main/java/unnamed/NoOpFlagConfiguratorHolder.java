/*
 * Keeps one shared NoOpFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class NoOpFlagConfiguratorHolder {

    public static final NoOpFlagConfiguratorProvider factory = new NoOpFlagConfiguratorProvider();

}
