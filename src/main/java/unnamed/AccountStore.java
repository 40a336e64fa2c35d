/*
 * Serves accounts by their index in AccountManager's full list of every type. fetch delegates to
 * getAccount, which gives cacheStore.run a task that reads the list and picks that entry.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/** The device's accounts, read from the account manager off the main thread. */
public final class AccountStore implements AccountFetcher {
  private final Context context;
  private final CacheStore cacheStore;

  public AccountStore(Context context, CacheStore cacheStore) {
    this.context = context;
    this.cacheStore = cacheStore;
  }

  public PendingResult getAccount(AccountId accountId) {
    return cacheStore.run(() -> {
      Account[] accounts = AccountManager.get(context).getAccounts();
      // Index 2 with two accounts, or any index past the end, gives null.
      return accountId.id < accounts.length ? accounts[accountId.id] : null;
    });
  }

  @Override
  public PendingResult fetch(AccountId accountId) {
    return getAccount(accountId);
  }
}
