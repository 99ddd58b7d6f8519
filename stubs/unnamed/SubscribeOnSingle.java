// Stands in for RxJava 2's SingleSubscribeOn (Single.subscribeOn) under its shrunk name; kind 0 is the only role.
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;

public final class SubscribeOnSingle extends RxSingle {
    public final Single<Object> single;
    public final byte kind;

    public SubscribeOnSingle(RxSingle source, Scheduler scheduler, byte kind) {
        this.single = source.source().subscribeOn(scheduler);
        this.kind = kind;
    }

    @Override
    public Single<Object> source() {
        return single;
    }
}
