package unnamed;

/** Starts traces for the user events of one activity's screens. */
public final class TraceCreation {}
