package unnamed;

/** Loads an account's data. */
public interface AccountFetcher {
  /** The account, or null when the device has no account of that index. */
  PendingResult fetch(AccountId accountId);
}
