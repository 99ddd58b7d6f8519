// Stands in for a shrunk task source: the task a continuation step hands on.
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskInput {
    public final Task task;

    public TaskInput(Task task) {
        this.task = task;
    }
}
