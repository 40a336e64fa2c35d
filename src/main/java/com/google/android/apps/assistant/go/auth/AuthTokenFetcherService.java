/*
 * Job service that fetches auth tokens off the main thread. onStartJob hands a TokenFetchRunnable,
 * wrapped for tracing, to the executor and returns true, which tells the scheduler that the work
 * goes on asynchronously.
 */
package com.google.android.apps.assistant.go.auth;

import android.app.job.JobParameters;

import java.util.concurrent.ExecutorService;

import unnamed.JobServiceBase;
import unnamed.TaskStore;
import unnamed.TokenFetchRunnable;
import unnamed.TokenFetcher;
import unnamed.Tracing;
import unnamed.ClassLogger;

public class AuthTokenFetcherService extends JobServiceBase {
    public static final ClassLogger logger = ClassLogger.forClassName("com/google/android/apps/assistant/go/auth/AuthTokenFetcherService");
    public ExecutorService executorService;
    public TokenFetcher tokenFetcher;
    public TaskStore taskStore;

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        executorService.execute(Tracing.wrap(new TokenFetchRunnable(this, jobParameters)));
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks the job scheduler not to reschedule the job when it is stopped
        // early.
        return false;
    }
}
