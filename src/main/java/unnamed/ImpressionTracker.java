/*
 * Declares an empty marker interface; implementing it requires no methods.
 */
package unnamed;

public interface ImpressionTracker {
}
