/*
 * Marker interface with no methods, used as a touch handler type.
 */
package unnamed;

public interface TouchHandler {
}
