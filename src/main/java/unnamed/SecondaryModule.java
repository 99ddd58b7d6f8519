/*
 * Module implementation with no members; it contributes nothing beyond its type.
 */
package unnamed;

public final class SecondaryModule implements Module {
}
