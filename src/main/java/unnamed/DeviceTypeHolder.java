/*
 * Keeps one DeviceTypeProvider, built when this class initializes, for shared use.
 */
package unnamed;

public final class DeviceTypeHolder {
    public static final DeviceTypeProvider provider = new DeviceTypeProvider();
}
