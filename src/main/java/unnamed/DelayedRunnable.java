/*
 * A DelayedTask that carries a Runnable: the superclass keeps the time in milliseconds, run calls
 * the runnable, and toString appends it to the superclass text.
 */
package unnamed;

/**
 * Delayed task that runs the wrapped runnable.
 */
public final class DelayedRunnable extends DelayedTask {

    public final Runnable task;

    public DelayedRunnable(Runnable task, long timeMillis) {
        super(timeMillis);
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }

    @Override
    public String toString() {
        return super.toString() + task;
    }
}
