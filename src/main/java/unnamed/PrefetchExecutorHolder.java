/*
 * Holds a scheduler object in a mutable field that starts out null.
 */
package unnamed;

public final class PrefetchExecutorHolder {
    public Object scheduler;
}
