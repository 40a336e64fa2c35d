package unnamed;

/** The defaults of the client info; the main screen only hands them on. */
public final class ClientInfoDefaults {}
