/*
 * Completion listener for a task: when the task failed with an exception it logs that exception's
 * message as a warning, then it runs the stored action whatever the outcome.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class CompletionCallback implements OnCompleteListener {
    public final Object owner;
    public final Object action;
    public final byte kind;

    // Kind 8: the remote config fetch chain has finished (well or not); its action runs either way.
    public CompletionCallback(Object owner, Object action, byte kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful() && task.getException() != null) {
            android.util.Log.w("RemoteLimits", "fetch failed: " + task.getException().getMessage());
        }
        onComplete();
    }

    /**
     * Runs the action if it is a Runnable or a Kotlin Function0; any other action, including null,
     * does nothing.
     */
    public void onComplete() {
        if (action instanceof Runnable) ((Runnable) action).run();
        else if (action instanceof kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) action).invoke();
    }
}
