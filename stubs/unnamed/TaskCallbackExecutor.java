// Stands in for the direct executor Task listeners are registered on when awaiting a Task from a
// coroutine: runs each callback on the thread that completes the task.
package unnamed;

import java.util.concurrent.Executor;

public final class TaskCallbackExecutor implements Executor {
    public static final TaskCallbackExecutor instance = new TaskCallbackExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
