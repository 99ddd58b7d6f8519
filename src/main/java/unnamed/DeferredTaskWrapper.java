/*
 * Packs up to three objects, a long and a kind byte into one instance that can act as a scheduling
 * task, a deferred Crashlytics native-component call or a database step. The a method switches on
 * kind and schedules either a Runnable or a Callable on the executor's r field. The b and c
 * methods ignore kind and cast the same fields to their own types, so each must be called only on
 * an instance built with matching types.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DeferredTaskWrapper implements kh0, yh0, i93 {
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * a uses this as the schedule delay, with the unit taken from the TimeUnit in third; b passes
     * it through unchanged; c adds it to the clock reading.
     */
    public final long delayMillis;
    public final byte kind;

    public DeferredTaskWrapper(Object first, Object second, long delayMillis, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.delayMillis = delayMillis;
        this.third = third;
    }

    public DeferredTaskWrapper(e84 scheduler, Iterable events, kp backendMetrics, long attemptNumber) {
        // Fixes kind at 3 for the shape that c reads, where the long slot is later added to the
        // current time.
        this.kind = 3;
        this.first = scheduler;
        this.second = events;
        this.third = backendMetrics;
        this.delayMillis = attemptNumber;
    }

    @Override
    public final ScheduledFuture a(q21 operation) {
        switch (this.kind) {
            case 1: {
                xh0 executor = (xh0) this.first;
                Runnable command = (Runnable) this.second;
                TimeUnit unit = (TimeUnit) this.third;
                long delay = this.delayMillis;
                return executor.r.schedule(new vh0(executor, command, operation, (byte) 1), delay, unit);
            }
            default: {
                xh0 executor = (xh0) this.first;
                Callable callable = (Callable) this.second;
                TimeUnit unit = (TimeUnit) this.third;
                long delay = this.delayMillis;
                return executor.r.schedule(new wh0(executor, callable, operation), delay, unit);
            }
        }
    }

    @Override
    public final void b(mj2 operation) {
        String appId = (String) this.first;
        String crashId = (String) this.second;
        StaticSessionData data = (StaticSessionData) this.third;
        CrashlyticsNativeComponentDeferredProxy.a(appId, crashId, this.delayMillis, data, operation);
    }

    @Override
    public final Object c() {
        e84 scheduler = (e84) this.first;
        Iterable events = (Iterable) this.second;
        kp backendMetrics = (kp) this.third;
        long nextAttempt = this.delayMillis;
        ir2 db = (ir2) scheduler.c;
        // The attempt counter update runs only when at least one event is given; with an empty
        // iterable only the fr2 step below is issued.
        if (events.iterator().hasNext()) {
            String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + ir2.h(events);
            db.c(new l30(db, sql));
        }
        j00 clock = (j00) scheduler.g;
        long now = clock.i();
        // Builds the fr2 step with a time nextAttempt past now (clock 1000 and delay 500 give
        // 1500) together with backendMetrics.
        db.c(new fr2(now + nextAttempt, backendMetrics));
        return null;
    }
}
