/*
 * Lookup contract that returns a service entry for a class or tells whether one is present.
 */
package unnamed;

public interface ServiceLocator {
    ServiceEntry getService(Class serviceClass);
    boolean hasService(Class serviceClass);
}
