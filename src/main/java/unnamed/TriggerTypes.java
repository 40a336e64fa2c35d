/*
 * Values for what opened the main screen, with one static accessor per constant that returns that
 * constant.
 */
package unnamed;

/** What opened the main screen. */
public enum TriggerTypes {
  ASSIST, LAUNCHER, LAUNCH_MODE, NOTIFICATION_TAP, UNHANDLED;

  public static TriggerTypes assist() {
    return ASSIST;
  }

  public static TriggerTypes launcher() {
    return LAUNCHER;
  }

  public static TriggerTypes launchMode() {
    return LAUNCH_MODE;
  }

  public static TriggerTypes notificationTap() {
    return NOTIFICATION_TAP;
  }

  public static TriggerTypes unhandled() {
    return UNHANDLED;
  }
}
