/*
 * Gives the token job service its background executor, token fetcher and task store.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** What the token job service is injected with; the app component implements it. */
public interface AuthTokenFetcherServiceEntryPoint {
  ExecutorService getBackgroundExecutor();

  TokenFetcher getTokenFetcher();

  TaskStore getTaskStore();
}
