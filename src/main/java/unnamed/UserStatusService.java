package unnamed;

/** The user's status on the server; the screen only keeps it. */
public final class UserStatusService {}
