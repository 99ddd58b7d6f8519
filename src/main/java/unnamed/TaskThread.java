package unnamed;

/**
 * A thread running the given task; kind 0 is a plain background thread.
 */
public final class TaskThread extends Thread {
    public final byte kind;

    public TaskThread(Runnable task, byte kind) {
        super(task);
        this.kind = kind;
        // A daemon thread doesn't keep the JVM alive; setDaemon has to come before start.
        if (kind == 0) setDaemon(true);
    }
}
