/*
 * Wraps an ObservableFuture and passes every future operation, listener registration and toString
 * straight to it, keeping no state of its own. The timed get catches whatever the delegate throws
 * and rethrows that same throwable. Checked exceptions such as TimeoutException therefore reach
 * the caller even though the override declares none.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ForwardingFuture extends FutureBase {
    public final ObservableFuture delegate;

    public ForwardingFuture(ObservableFuture delegate) {
        // A null delegate fails here with NullPointerException.
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        ObservableFuture future = this.delegate;
        future.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        ObservableFuture delegateFuture = this.delegate;
        return delegateFuture.cancel(mayInterrupt);
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        ObservableFuture future = this.delegate;
        return future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        ObservableFuture future = this.delegate;
        try {
            return future.get(timeout, unit);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isCancelled() {
        ObservableFuture future = this.delegate;
        return future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        ObservableFuture future = this.delegate;
        return future.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    // passes checked exceptions of the delegate on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the original throwable is thrown as it is.
        // The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
