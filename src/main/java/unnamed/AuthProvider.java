package unnamed;

/** Gives the auth credentials of the signed-in account; the language screen's peer holds one. */
public final class AuthProvider {}
