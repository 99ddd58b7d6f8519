/*
 * Marker interface that declares no methods and adds no behaviour of its own.
 */
package unnamed;

public interface OverlayController {
}
