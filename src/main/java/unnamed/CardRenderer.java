package unnamed;

/** Renders the assistant's cards for the conversation screen; the screen only keeps it. */
public final class CardRenderer {}
