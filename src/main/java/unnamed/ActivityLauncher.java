package unnamed;

/** Starts the app's activities for the session; the main screen only hands it on. */
public final class ActivityLauncher {}
