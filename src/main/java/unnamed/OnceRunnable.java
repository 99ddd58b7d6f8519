/*
 * Hands its work item to the handler on the first run only. done is set after handle returns, so
 * if handle throws, the next run tries again.
 */
package unnamed;

public final class OnceRunnable implements Runnable {
    public final ItemHandler target;
    public final WorkItem item;
    public boolean done;

    public OnceRunnable(ItemHandler target, WorkItem item) {
        // A null item fails here with NullPointerException.
        item.getClass();
        this.target = target;
        this.item = item;
    }

    @Override
    public final void run() {
        boolean proceed = done;
        if (!proceed) {
            target.handle(item);
            done = true;
        }
    }
}
