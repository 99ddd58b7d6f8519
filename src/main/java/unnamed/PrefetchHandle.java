/*
 * A handle to pending prefetch work that its holder can cancel.
 */
package unnamed;

public interface PrefetchHandle {
    void cancel();
}
