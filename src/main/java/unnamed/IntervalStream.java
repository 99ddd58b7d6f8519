package unnamed;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

// Emits 0, 1, 2, ... every period seconds on the computation scheduler.
public final class IntervalStream extends EventStream {
    public final long period;

    public IntervalStream(long period) {
        // The first tick comes one full period after subscribing, not at once.
        super((Observable) Observable.interval(period, TimeUnit.SECONDS));
        this.period = period;
    }
}
