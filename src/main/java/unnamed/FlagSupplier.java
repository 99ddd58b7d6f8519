/*
 * Declares a supplier whose get returns an untyped object for callers to cast.
 */
package unnamed;

public interface FlagSupplier {
    Object get();
}
