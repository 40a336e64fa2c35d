package unnamed;

/** Resolves the app's accounts; the main screen only hands it on. */
public final class AccountResolver {}
