package unnamed;

/** Asks the user to authenticate; the language screen's peer holds one. */
public final class AuthRequester {}
