// Adapter for the kotlinx.coroutines Job a launch returns.
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class LaunchedJob implements JobHandle, CancellableJob {
    public final Job job;

    public LaunchedJob(Job job) {
        this.job = job;
    }

    @Override
    public void cancel(CancellationException cause) {
        // A null cause cancels with the default cancellation exception.
        job.cancel(cause);
    }

    public boolean isActive() {
        return job.isActive();
    }
}
