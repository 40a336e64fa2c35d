package unnamed;

/** The conversation history; the main screen only hands it on. */
public final class HistoryStore {}
