package unnamed;

/** Logs the user's interactions with visual elements; the home and work screen's peer holds one. */
public final class InteractionLogger {}
