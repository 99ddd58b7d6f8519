/*
 * Declares a factory whose create returns an untyped object on each call.
 */
package unnamed;

public interface InstanceFactory {
    Object create();
}
