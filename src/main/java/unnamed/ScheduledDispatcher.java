/*
 * Passes data, transaction and close events on to its listeners as tasks, having added the
 * transport listener with its serial executor at construction. scheduleTimeout arms a task on the
 * executor after a flag-configured delay. A transaction that arrives first cancels the pending
 * timeout, and while cancelled is set, transactions are dropped.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledDispatcher extends ListenerDispatcher implements Closeable2 {
    public final ScheduledExecutorService executor;
    public ScheduledFuture future;
    public boolean cancelled = false;

    public ScheduledDispatcher(DispatchListener transport, Set listeners, SerialExecutor serializer, ScheduledExecutorService executor) {
        super(listeners);
        this.executor = executor;
        addListener(transport, serializer);
    }

    @Override
    public final void onData(DataEvent data) {
        notifyListeners(new DataTask(data, (byte) 29));
    }

    @Override
    public final void onTransaction(TransactionEvent transaction) {
        if (this.cancelled) return;
        ScheduledFuture future = this.future;
        if (future != null) {
            // cancel(true) can interrupt the timeout task if it has already started running.
            future.cancel(true);
        }
        notifyListeners(new TransactionTask(transaction, (byte) 29));
    }

    @Override
    public final void onClosed() {
        notifyListeners(SharedTasks.closeTask);
    }

    public final void scheduleTimeout() {
        // The delay comes from the flag store and is taken as milliseconds.
        int timeoutMs = (Integer) FlagSource.instance.store.read(FlagKeys.dispatchTimeout);
        DispatcherTask task = new DispatcherTask(this, (byte) 7);
        this.future = this.executor.schedule(task, timeoutMs, TimeUnit.MILLISECONDS);
    }
}
