/*
 * Fills the token service's fields from the app component before the JobService's own creation
 * runs.
 */
package unnamed;

import android.app.job.JobService;

import com.google.android.apps.assistant.go.auth.AuthTokenFetcherService;

/** The token job service's base: fills its injected fields from the app component on create. */
public abstract class JobServiceBase extends JobService {
  @Override
  public void onCreate() {
    AuthTokenFetcherServiceEntryPoint entryPoint =
        ComponentEntryPoints.get(this, AuthTokenFetcherServiceEntryPoint.class);
    // The cast fails for any subclass other than AuthTokenFetcherService.
    AuthTokenFetcherService service = (AuthTokenFetcherService) this;
    service.executorService = entryPoint.getBackgroundExecutor();
    service.tokenFetcher = entryPoint.getTokenFetcher();
    service.taskStore = entryPoint.getTaskStore();
    // The fields are set before super.onCreate(), so they are ready before the service gets its
    // first job.
    super.onCreate();
  }
}
