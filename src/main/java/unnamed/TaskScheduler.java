/*
 * Holds one Scheduler, fixed at construction, for handing to other code.
 */
package unnamed;

import io.reactivex.Scheduler;

// An RxJava scheduler.
public final class TaskScheduler {
    public final Scheduler scheduler;

    public TaskScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
