/*
 * Drives AuthTokenFetcherService through its IJobService binder as the job scheduler would, waits
 * for its executor to drain, and checks that the job finished without asking for a reschedule.
 * With an account on the device a token must be stored; without one no token is stored and a
 * failure is logged under the service's tag.
 */
package com.google.android.apps.assistant.go.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.job.IJobService;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.Looper;
import android.os.PersistableBundle;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowLog;

/** The token job, started as the job scheduler starts it: through the service's binder. */
@RunWith(RobolectricTestRunner.class)
public class AuthTokenFetcherServiceTest {
  /**
   * Shared driver for both tests; it returns the service so each test can inspect its token store.
   */
  private static AuthTokenFetcherService runJob() throws Exception {
    AuthTokenFetcherService service =
        Robolectric.buildService(AuthTokenFetcherService.class).create().get();
    // The job has id 1 and an empty extras bundle; every other argument is null, zero or false.
    JobParameters parameters = new JobParameters(null, null, 1, new PersistableBundle(), null,
        null, 0, false, false, false, null, null, null);
    // Starting through the binder runs JobService's own dispatch, which delivers onStartJob on the
    // main looper; the idle call below lets it run.
    IJobService.Stub.asInterface(service.onBind(new Intent())).startJob(parameters);
    shadowOf(Looper.getMainLooper()).idle();
    // shutdown followed by awaitTermination waits for work queued on the service's executor; the
    // five-second limit fails the test instead of hanging it.
    service.executorService.shutdown();
    assertTrue(service.executorService.awaitTermination(5, TimeUnit.SECONDS));
    ShadowJobService job = shadowOf(service);
    // The job must report itself finished, and must not ask to be rescheduled.
    assertTrue(job.getIsJobFinished());
    assertFalse(job.getIsRescheduleNeeded());
    // onStopJob returning false means a stopped job would not be retried.
    assertFalse(service.onStopJob(parameters));
    return service;
  }

  @Test
  public void jobFetchesTokenOnExecutorStoresItAndFinishes() throws Exception {
    // Adds an account of type com.google so the fetch has an account to use.
    shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
        .addAccount(new Account("user@example.com", "com.google"));
    assertNotNull(runJob().taskStore.getToken());
  }

  @Test
  public void withoutAccountFetchFailsIsLoggedAndJobFinishes() throws Exception {
    assertNull(runJob().taskStore.getToken());
    // The first log entry under the service's tag must match this text exactly, including its
    // call-site prefix.
    assertEquals("run(TokenFetchRunnable.java:26) Token fetch failed: No account on the device",
        ShadowLog.getLogsForTag("AuthTokenFetcherService").get(0).msg);
  }
}
