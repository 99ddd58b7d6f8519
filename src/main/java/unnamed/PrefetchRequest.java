/*
 * A cancellable prefetch for one item index that records whether it was cancelled and whether it
 * ran.
 */
package unnamed;

public final class PrefetchRequest implements PrefetchHandle {
    public final PrefetchExecutorHolder executorHolder;
    public final int index;
    public final SharedHolder itemProvider;
    public final PrefetchContent content;
    /**
     * Starts null and stays so until a caller assigns it.
     */
    public PrefetchConstraints constraints;
    public boolean canceled;
    public boolean executed;

    public PrefetchRequest(PrefetchExecutorHolder executorHolder, int index, SharedHolder itemProvider, PrefetchContent content) {
        this.executorHolder = executorHolder;
        this.index = index;
        this.itemProvider = itemProvider;
        this.content = content;
    }

    public void execute() {
        // After cancel has run, execute leaves executed false; cancelling after execution keeps
        // executed true, and neither flag is ever reset.
        if (!canceled) {
            executed = true;
        }
    }

    @Override
    public void cancel() {
        canceled = true;
    }
}
