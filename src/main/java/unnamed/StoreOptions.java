package unnamed;

/** How an account's stores are opened; the defaults serve every store here. */
public final class StoreOptions {}
