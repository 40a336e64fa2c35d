/*
 * Accepts a context, audio and package managers, client flags and several descriptive values, but
 * its empty constructor keeps none of them.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;

/** The device as the assistant requests describe it; the main screen only hands it on. */
public final class DeviceContext {
  public DeviceContext(Context context, boolean enabled, long version, String locale,
      String clientType, String versionName, AudioManager audioManager, ClientFlags clientFlags,
      PackageManager packageManager) {}
}
