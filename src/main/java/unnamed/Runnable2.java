/*
 * Declares a single execute() callback that takes no arguments and returns no result.
 */
package unnamed;

public interface Runnable2 {
    void execute();
}
