/*
 * Interface with methods to accept an object, return one, reset, and list Module instances.
 */
package unnamed;

public interface Marker {
    void accept(Object obj);

    Object get();

    void reset();

    Module[] getModules();
}
