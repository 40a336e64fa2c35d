/*
 * Holds one shared ConfigInitializerSupplier, created when the class initializes.
 */
package unnamed;

public final class ConfigFactoryHolder {
  public static final ConfigInitializerSupplier factory = new ConfigInitializerSupplier();
}
