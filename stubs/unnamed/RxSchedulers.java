// Stands in for RxJava 2's io.reactivex.schedulers.Schedulers under its shrunk name.
package unnamed;

import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    public static final RxScheduler io = new RxScheduler(Schedulers.io());
    public static final RxScheduler computation = new RxScheduler(Schedulers.computation());

    private RxSchedulers() {
    }
}
