// Stands in for RxAndroid's HandlerScheduler (AndroidSchedulers.mainThread()): runs work on a Looper's thread.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import java.util.concurrent.TimeUnit;

/**
 * Posts each worker's tasks to one Handler as messages tagged with that worker's token, so dispose
 * drops all its pending ones at once.
 */
public final class LooperScheduler extends RxScheduler {
    public final Handler handler;

    public LooperScheduler(Looper looper) {
        super(null);
        this.handler = new Handler(looper);
    }

    @Override
    public Worker createWorker() {
        return new Scheduler.Worker() {
            private volatile boolean disposed;
            private final Object token = new Object();

            @Override
            public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                if (disposed) {
                    return Disposables.disposed();
                }
                // Unlike RxAndroid, the task never passes through RxJavaPlugins.onSchedule.
                Runnable task = () -> {
                    if (!disposed) {
                        run.run();
                    }
                };
                android.os.Message message = android.os.Message.obtain(handler, task);
                message.obj = token;
                handler.sendMessageDelayed(message, unit.toMillis(Math.max(0L, delay)));
                return Disposables.fromRunnable(() -> handler.removeCallbacks(task));
            }

            @Override
            public void dispose() {
                disposed = true;
                handler.removeCallbacksAndMessages(token);
            }

            @Override
            public boolean isDisposed() {
                return disposed;
            }
        };
    }
}
