package unnamed;

/** Makes the intents of the session's actions; the input bar is given one. */
public final class IntentFactory {}
