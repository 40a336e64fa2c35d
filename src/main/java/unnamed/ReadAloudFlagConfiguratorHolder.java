/*
 * Keeps one shared ReadAloudFlagConfiguratorProvider, created once when the class initializes.
 */
package unnamed;

public final class ReadAloudFlagConfiguratorHolder {
    public static final ReadAloudFlagConfiguratorProvider factory = new ReadAloudFlagConfiguratorProvider();
}
