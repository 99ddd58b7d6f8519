/*
 * Declares a provider whose get returns an untyped object for callers to cast.
 */
package unnamed;

public interface InstanceProvider {
    Object get();
}
