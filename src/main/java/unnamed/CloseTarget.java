/*
 * Types offering one close operation that takes no argument and returns nothing.
 */
package unnamed;

public interface CloseTarget {
    void close();
}
