package unnamed;

/** Handles the actions of the conversation's content; the screen only keeps it. */
public final class ActionsHandler {}
