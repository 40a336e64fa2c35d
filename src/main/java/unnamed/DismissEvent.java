package unnamed;

/** The user dismissed the conversation. */
public final class DismissEvent {}
