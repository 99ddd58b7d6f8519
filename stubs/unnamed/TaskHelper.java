// Adapter: the task behind a TaskInput, as the PendingTask type.
package unnamed;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static PendingTask toTask(TaskInput input) {
        return PendingTask.of(input.task);
    }
}
