/*
 * Keeps one shared NoOpConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class NoOpConfiguratorHolder {

    public static final NoOpConfiguratorProvider factory = new NoOpConfiguratorProvider();
}
