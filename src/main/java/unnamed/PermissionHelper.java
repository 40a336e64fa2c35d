package unnamed;

/** Runtime permissions of the main screen; it only hands it on. */
public final class PermissionHelper {}
