/*
 * A deferred unit of work whose execute may throw any checked exception back to its caller.
 */
package unnamed;

public interface PendingAction {
    void execute() throws Exception;
}
