package unnamed;

/**
 * Always returns the single DeviceType.DEVICE constant, never a new object.
 */
public final class DeviceTypeProvider implements Provider {
    @Override
    public final Object get() {
        DeviceType device = DeviceType.DEVICE;
        NullChecks.checkNotNull(device);
        return device;
    }
}
