/*
 * Runs tasks on a one-thread scheduled executor built from the given thread factory, wrapping each
 * task in a ScheduledTask that an optional parent container can track. Once dispose sets the
 * volatile flag and shuts the executor down, schedule returns NoopHandle.INSTANCE instead of
 * submitting.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class ThreadPoolScheduler extends TaskWorker {
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;

    public ThreadPoolScheduler(ThreadFactory factory) {
        boolean purge = PoolRegistry.purgeEnabled;
        ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1, factory);
        // The executor is put into PoolRegistry.pools, as both key and value, only when purging is
        // enabled and it is a ScheduledThreadPoolExecutor.
        if ((PoolRegistry.purgeEnabled) && (scheduledExecutorService instanceof ScheduledThreadPoolExecutor)) {
            PoolRegistry.pools.put((ScheduledThreadPoolExecutor) scheduledExecutorService, scheduledExecutorService);
        }
        this.executor = scheduledExecutorService;
    }

    @Override
    public final void dispose() {
        // A repeat call after the flag is set returns without touching the executor.
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        this.executor.shutdownNow();
    }

    @Override
    public final TaskHandle schedule(Runnable runnable, long delayTime, TimeUnit timeUnit) {
        if (this.disposed) {
            // After dispose nothing reaches the executor; the caller gets the shared no-op handle
            // instead of a ScheduledTask.
            return NoopHandle.INSTANCE;
        }
        return scheduleActual(runnable, delayTime, timeUnit, null);
    }

    @Override
    public final void execute(DrainTask runnable) {
        // A zero delay takes the immediate submit path in scheduleActual, so the null time unit is
        // never read.
        schedule(runnable, 0L, null);
    }

    // Runs the task now or after the delay; a rejected task is removed from the parent and reported.
    public final ScheduledTask scheduleActual(Runnable runnable, long delayTime, TimeUnit unit, TaskContainer parent) {
        Future submit;
        ScheduledTask task = new ScheduledTask(runnable, parent);
        // If the parent refuses the task, it is returned unsubmitted and without a future.
        if (parent == null || parent.add(task)) {
            try {
                if (delayTime <= 0) {
                    submit = this.executor.submit((Callable) task);
                } else {
                    submit = this.executor.schedule((Callable) task, delayTime, unit);
                }
                task.setFuture(submit);
            } catch (RejectedExecutionException e) {
                if (parent != null) {
                    parent.delete(task);
                }
                ErrorHooks.onError(e);
            }
        }
        return task;
    }
}
