/*
 * Applies a device setting from a client op. The value is parsed at once, then the change runs in
 * a posted task, which picks the system service or window from the shared modifiers by the
 * setting's name.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

/**
 * device.MODIFY_SETTING: sets the volume, the system or the screen's brightness, or turns Wi-Fi
 * on or off, to the reply's value; another setting is only logged.
 */
public final class ModifySettingHandler implements ClientOpHandler {
  private static final ClassLogger logger = ClassLogger.forClassName("ModifySettingHandler");

  private final SettingModifiers modifiers;

  public ModifySettingHandler(
      ClientController clientController, Context context, SettingModifiers modifiers) {
    this.modifiers = modifiers;
  }

  @Override
  public void handle(ClientOp op) {
    // Parsed before posting, so a non-numeric value throws NumberFormatException on the caller's
    // thread and nothing is posted.
    int value = Integer.parseInt(op.arg("value"));
    ThreadUtil.post(() -> {
      switch (op.arg("setting")) {
        case "volume":
          ((AudioManager) modifiers.audio.get()).setStreamVolume(AudioManager.STREAM_MUSIC, value, 0);
          break;
        case "brightness":
          Settings.System.putInt((ContentResolver) modifiers.system.get(),
              Settings.System.SCREEN_BRIGHTNESS, value);
          break;
        case "screen_brightness":
          Window window = (Window) modifiers.display.get();
          WindowManager.LayoutParams attributes = window.getAttributes();
          // Window brightness runs from 0 to 1, so a 0 to 255 value is scaled: 128 gives about
          // 0.502.
          attributes.screenBrightness = value / 255f;
          window.setAttributes(attributes);
          break;
        case "wifi":
          ((WifiManager) modifiers.connectivity.get()).setWifiEnabled(value != 0);
          break;
        default:
          logger.atWarning().log("No handler for setting %s", op.arg("setting"));
      }
    });
  }
}
