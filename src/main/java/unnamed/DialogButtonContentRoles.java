// Kept out of the build: DialogButtonContent's default branch (ids outside 0-21 load a message by id; nothing builds such an id).
package unnamed;

import com.teldaria.app.t_forwarder2.App;

final class DialogButtonContentRoles {
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Switching on the constant 0 always takes the default branch.
        switch (0) {
            // Ids outside 0-21 load a message: p0 is a Long, p1 the message id, p2 the callback;
            // the return value is the observer, not Unit.
            default: {
                ((Long) p0).getClass();
                int msgId = (Integer) p1;
                ResultCallback emitter = (ResultCallback) p2;
                emitter.getClass();
                // Reading App.started runs App's static setup before the client is fetched.
                boolean started = App.started;
                TdClient client = PremiumManager.getInstance().getClient();
                // A null client fails here, before any background work is scheduled.
                client.getClass();
                // Loads in the background and delivers the result on the main-thread scheduler.
                CallableResult source = AsyncResult.fromCallable(new MessageLoader(msgId, client));
                TaskScheduler scheduler = SchedulerPool.background;
                NullChecks.requireNonNull(scheduler, "scheduler is null");
                // The callable runs on the background pool, so the client is never queried on the
                // calling thread.
                AsyncResult subscribed = new SubscribeOnResult(source, scheduler, (byte) 0);
                LooperScheduler mainScheduler = MainThreadScheduler.instance;
                ResultObserver resultObserver;
                // A missing main scheduler throws through Errors, so the null result below is
                // never returned in practice.
                if (mainScheduler != null) {
                    AsyncResult observed = subscribed.observeOn(mainScheduler);
                    AutoDisposer autoDisposer = new AutoDisposer(emitter, (byte) 9);
                    DispatchAdapter successAdapter = new DispatchAdapter(autoDisposer, (byte) 8);
                    // Failures are tied to msgId so the error can be traced to the message that
                    // failed to load.
                    IntEvent failAdapter = new IntEvent(msgId, (byte) 0);
                    // Success goes through the auto-disposer to the emitter; failure goes to the
                    // event built from msgId.
                    resultObserver = new ResultObserver(successAdapter, new DispatchAdapter(failAdapter, (byte) 9));
                    // Subscribing starts the load on the background pool; the observer is returned
                    // to the caller.
                    observed.subscribe(resultObserver);
                } else {
                    Errors.throwNullPointer("scheduler == null");
                    resultObserver = null;
                }
                return resultObserver;
            }
        }
    }
}
