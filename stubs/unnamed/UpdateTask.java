// Adapter: Play Core's update-info task, a play-services-tasks Task that also takes the shrunk
// success-listener type.
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class UpdateTask extends PendingTask<Object> {
    public UpdateTask(Task<Object> task) {
        super(task);
    }

    public UpdateTask addOnSuccessListener(Executor executor, Forwarder listener) {
        task.addOnSuccessListener(executor, listener::handleValue);
        return this;
    }
}
