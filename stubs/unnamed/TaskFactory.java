// Adapter for play-services-tasks' Tasks.forResult: an already completed task.
package unnamed;

import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static <T> PendingTask<T> completed(T result) {
        return PendingTask.of(Tasks.forResult(result));
    }
}
