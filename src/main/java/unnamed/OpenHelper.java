/*
 * Marker interface with no methods, implemented here by NetworkOp.
 */
package unnamed;

public interface OpenHelper {
}
