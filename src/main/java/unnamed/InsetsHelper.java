package unnamed;

/** Window insets of the main screen; it only hands it on. */
public final class InsetsHelper {}
