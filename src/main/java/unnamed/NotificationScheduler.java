package unnamed;

/** Schedules the app's notifications; the main screen only hands it on. */
public final class NotificationScheduler {}
