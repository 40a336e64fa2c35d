/*
 * Only carries, as final fields, the account id, cache store, client controller, fetcher and
 * background executor it is given; it defines no behavior of its own.
 */
package unnamed;

/** Where the conversation screen loads its account from, cached per conversation. */
public final class AccountDataSource {
  public final AccountId accountId;
  public final CacheStore cacheStore;
  public final ClientController clientController;
  public final AccountFetcher accountFetcher;
  public final BackgroundExecutor executor;

  public AccountDataSource(AccountId accountId, CacheStore cacheStore,
      ClientController clientController, AccountFetcher accountFetcher, BackgroundExecutor executor) {
    this.accountId = accountId;
    this.cacheStore = cacheStore;
    this.clientController = clientController;
    this.accountFetcher = accountFetcher;
    this.executor = executor;
  }
}
