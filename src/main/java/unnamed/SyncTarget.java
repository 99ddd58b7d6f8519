/*
 * Contract for an object that can be synced and later released.
 */
package unnamed;

public interface SyncTarget {
    void sync();

    void release();
}
