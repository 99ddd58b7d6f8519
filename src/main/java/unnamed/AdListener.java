/*
 * An empty interface with no methods, so it imposes no contract on implementers.
 */
package unnamed;

public interface AdListener {
}
