package unnamed;

/** The activity's window insets; the conversation screen only keeps it. */
public final class InsetsController {}
