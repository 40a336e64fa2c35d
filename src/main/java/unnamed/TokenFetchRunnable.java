/*
 * Does the token job's work for the AuthTokenFetcherService it is handed, reading that service's
 * fetcher, task store and logger directly.
 */
package unnamed;

import android.accounts.AccountsException;
import android.app.job.JobParameters;

import com.google.android.apps.assistant.go.auth.AuthTokenFetcherService;

/**
 * The token job's work: fetches a token, keeps it in the task store, and tells the scheduler the
 * job is done. A failed fetch is logged and not rescheduled.
 */
public final class TokenFetchRunnable implements Runnable {
  private final AuthTokenFetcherService service;
  private final JobParameters jobParameters;

  public TokenFetchRunnable(AuthTokenFetcherService service, JobParameters jobParameters) {
    this.service = service;
    this.jobParameters = jobParameters;
  }

  @Override
  public void run() {
    try {
      service.taskStore.putToken(service.tokenFetcher.fetchToken(service));
    } catch (AccountsException e) {
      AuthTokenFetcherService.logger.atWarning().withLogSite("unnamed/TokenFetchRunnable", "run", 26, "TokenFetchRunnable.java").log("Token fetch failed: %s", e.getMessage());
    }
    // Outside the try, so the job also finishes after a caught AccountsException; any other
    // exception skips this call.
    service.jobFinished(jobParameters, false);
  }
}
