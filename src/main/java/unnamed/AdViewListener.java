/*
 * An empty interface that declares no methods, so it imposes no contract.
 */
package unnamed;

public interface AdViewListener {
}
