/*
 * One shared TaskScheduler wrapping RxJava's io scheduler, created when the class loads.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final TaskScheduler defaultScheduler = new TaskScheduler(Schedulers.io());
}
