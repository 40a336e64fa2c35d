/*
 * Returns DeviceType.DEVICE; Preconditions.checkNotNull throws NullPointerException if that
 * constant is null.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class DeviceTypeProvider implements Provider {
    @Override
    public final Object get() {
        DeviceType device = DeviceType.DEVICE;
        Preconditions.checkNotNull(device);
        return device;
    }
}
