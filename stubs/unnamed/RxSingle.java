// Stands in for RxJava 2's io.reactivex.Single under its shrunk name; each subclass hands on to a real Single.
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.util.concurrent.Callable;

public abstract class RxSingle {
    /** The real single this one stands for. */
    public abstract Single<Object> source();

    public static CallableSingle fromCallable(Callable<?> callable) {
        return new CallableSingle(callable);
    }

    public final RxSingle observeOn(RxScheduler scheduler) {
        return new Wrapped(source().observeOn(scheduler));
    }

    public final void subscribe(SingleObserver<Object> observer) {
        source().subscribe(observer);
    }

    static final class Wrapped extends RxSingle {
        final Single<Object> single;

        Wrapped(Single<Object> single) {
            this.single = single;
        }

        @Override
        public Single<Object> source() {
            return single;
        }
    }
}
