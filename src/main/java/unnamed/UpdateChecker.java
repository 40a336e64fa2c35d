/*
 * Checks for an app update asynchronously and shows a notice when one is available. check asks the
 * AppUpdateManager from the holder for update info and, once that completes, passes the available
 * version code to the notifier.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Asks the app-update service whether a newer version exists, and tells the user if so. */
public final class UpdateChecker {
  public static final ClassLogger logger = ClassLogger.forClassName("UpdateChecker");

  private final ContextHolder appUpdateManager;
  private final UpdateNotifier notifier;

  public UpdateChecker(String minimumVersion, long checkIntervalHours, Context context,
      ContextHolder appUpdateManager, UpdateNotifier notifier, SharedPreferences preferences,
      SystemInfo systemInfo, NotificationScheduler scheduler, String versionName) {
    this.appUpdateManager = appUpdateManager;
    this.notifier = notifier;
  }

  public void check() {
    ((AppUpdateManager) appUpdateManager.get()).getAppUpdateInfo().thenAccept(info -> {
      AppUpdateInfo update = (AppUpdateInfo) info;
      if (update.updateAvailable()) {
        notifier.notifyUpdate(update.availableVersionCode);
      }
    });
  }
}
