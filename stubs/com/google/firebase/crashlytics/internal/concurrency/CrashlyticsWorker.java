// Stand-in for Crashlytics' serial worker steps: run the next job once the previous task is done.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.Tasks;

import unnamed.AsyncJob;
import unnamed.PendingTask;

public final class CrashlyticsWorker {
    private CrashlyticsWorker() {
    }

    public static Object runAfter(Runnable runnable, PendingTask previous) {
        runnable.run();
        return PendingTask.of(Tasks.forResult(null));
    }

    public static Object dispatchAfter(AsyncJob job, PendingTask previous) {
        return job.dispatchAsync(previous);
    }
}
