// Stands in for RxJava 2's io.reactivex.Scheduler under its shrunk name; hands work to a real scheduler.
package unnamed;

import io.reactivex.Scheduler;

public class RxScheduler extends Scheduler {
    public final Scheduler delegate;

    public RxScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
