package unnamed;

import io.reactivex.Observable;

// A stream of events, handing on to an RxJava 2 Observable.
public class EventStream implements ResultHolder {
    public final Observable<Object> source;

    public EventStream(Observable<Object> source) {
        this.source = source;
    }

    // Ticks every period seconds
    public static IntervalStream interval(long period) {
        return new IntervalStream(period);
    }

    public final void subscribe(CallbackObserver observer) {
        // The observer goes straight onto the wrapped Observable, so each call makes a separate
        // subscription.
        source.subscribe(observer);
    }
}
