// Stands in for RxJava 2's SingleFromCallable (Single.fromCallable) under its shrunk name.
package unnamed;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public final class CallableSingle extends RxSingle {
    public final Single<Object> single;

    @SuppressWarnings("unchecked")
    public CallableSingle(Callable<?> callable) {
        this.single = Single.fromCallable((Callable<Object>) callable);
    }

    @Override
    public Single<Object> source() {
        return single;
    }
}
