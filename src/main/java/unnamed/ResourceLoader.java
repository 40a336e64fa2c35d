package unnamed;

/** Loads the conversation's resources; the screen only keeps it. */
public final class ResourceLoader {}
