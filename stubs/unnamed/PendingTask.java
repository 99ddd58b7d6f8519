// Adapter: the shrunk code's task type, a play-services-tasks Task that hands every call on to the
// wrapped real Task.
package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Wraps a play-services Task and forwards every call to it; listener adders return this wrapper,
 * and each continuation's task is wrapped again by of, which reuses an existing wrapper instead of
 * nesting one.
 */
public class PendingTask<T> extends Task<T> {
    public final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }

    public static <T> PendingTask<T> of(Task<T> task) {
        return task instanceof PendingTask ? (PendingTask<T>) task : new PendingTask<>(task);
    }

    @Override public PendingTask<T> addOnFailureListener(OnFailureListener l) { task.addOnFailureListener(l); return this; }
    @Override public PendingTask<T> addOnFailureListener(Activity a, OnFailureListener l) { task.addOnFailureListener(a, l); return this; }
    @Override public PendingTask<T> addOnFailureListener(Executor e, OnFailureListener l) { task.addOnFailureListener(e, l); return this; }
    @Override public PendingTask<T> addOnSuccessListener(OnSuccessListener<? super T> l) { task.addOnSuccessListener(l); return this; }
    @Override public PendingTask<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { task.addOnSuccessListener(a, l); return this; }
    @Override public PendingTask<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { task.addOnSuccessListener(e, l); return this; }
    @Override public PendingTask<T> addOnCompleteListener(OnCompleteListener<T> l) { task.addOnCompleteListener(l); return this; }
    @Override public PendingTask<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { task.addOnCompleteListener(a, l); return this; }
    @Override public PendingTask<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { task.addOnCompleteListener(e, l); return this; }
    @Override public PendingTask<T> addOnCanceledListener(OnCanceledListener l) { task.addOnCanceledListener(l); return this; }
    @Override public PendingTask<T> addOnCanceledListener(Executor e, OnCanceledListener l) { task.addOnCanceledListener(e, l); return this; }
    @Override public PendingTask<T> addOnCanceledListener(Activity a, OnCanceledListener l) { task.addOnCanceledListener(a, l); return this; }
    /**
     * The continuation gets the inner task, not this wrapper, since the call goes to task.
     */
    @Override public <R> PendingTask<R> continueWith(Continuation<T, R> c) { return of(task.continueWith(c)); }
    @Override public <R> PendingTask<R> continueWith(Executor e, Continuation<T, R> c) { return of(task.continueWith(e, c)); }
    @Override public <R> PendingTask<R> continueWithTask(Continuation<T, Task<R>> c) { return of(task.continueWithTask(c)); }
    @Override public <R> PendingTask<R> continueWithTask(Executor e, Continuation<T, Task<R>> c) { return of(task.continueWithTask(e, c)); }
    @Override public <R> PendingTask<R> onSuccessTask(SuccessContinuation<T, R> c) { return of(task.onSuccessTask(c)); }
    @Override public <R> PendingTask<R> onSuccessTask(Executor e, SuccessContinuation<T, R> c) { return of(task.onSuccessTask(e, c)); }
    @Override public Exception getException() { return task.getException(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }

    /** onSuccessTask under its shrunk name: the continuation runs on the main thread. */
    public <R> PendingTask<R> thenOnSuccess(SuccessContinuation<T, R> continuation) {
        return onSuccessTask(continuation);
    }
}
