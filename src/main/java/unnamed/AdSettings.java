/*
 * An empty final class; it holds no state and defines no behaviour.
 */
package unnamed;

public final class AdSettings {
}
