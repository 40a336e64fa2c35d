package unnamed;

/** Facts about the device; the main screen only hands them on. */
public final class SystemInfo {}
