package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the app store's in-app update service, which can't be had here. With no store to
 * ask, the newest version it knows is the installed one, read from the package manager, unless a
 * test's own call to setUpdateAvailable gives a newer one.
 */
public final class AppUpdateManager {
  private final Context context;
  private int availableVersionCode;

  public AppUpdateManager(Context context) {
    this.context = context;
  }

  public void setUpdateAvailable(int availableVersionCode) {
    this.availableVersionCode = availableVersionCode;
  }

  public PendingResult getAppUpdateInfo() {
    try {
      int installed = (int) context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
      return ImmediateFutures.immediate(
          new AppUpdateInfo(installed, Math.max(installed, availableVersionCode)));
    } catch (PackageManager.NameNotFoundException e) {
      PendingResult failed = new PendingResult();
      failed.completeExceptionally(e);
      return failed;
    }
  }
}
