/*
 * Supplies a new ConfigFlagsInitializer on every get call, never reusing one.
 */
package unnamed;

public final class ConfigInitializerSupplier implements ValueProvider<ConfigFlagsInitializer> {
  @Override
  public final ConfigFlagsInitializer get() {
    return new ConfigFlagsInitializer();
  }
}
