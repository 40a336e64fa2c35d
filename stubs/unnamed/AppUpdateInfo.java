package unnamed;

/** Stand-in for the app store's update info: the installed and the newest version codes. */
public final class AppUpdateInfo {
  public final int installedVersionCode;
  public final int availableVersionCode;

  public AppUpdateInfo(int installedVersionCode, int availableVersionCode) {
    this.installedVersionCode = installedVersionCode;
    this.availableVersionCode = availableVersionCode;
  }

  public boolean updateAvailable() {
    return availableVersionCode > installedVersionCode;
  }
}
