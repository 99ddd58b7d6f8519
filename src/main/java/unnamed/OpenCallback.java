/*
 * Marker interface with no methods; it is the type of the callback field in NetworkOp and
 * OpenConfig.
 */
package unnamed;

public interface OpenCallback {
}
