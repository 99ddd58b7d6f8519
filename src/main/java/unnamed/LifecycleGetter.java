/*
 * Declares a getter that is both a readable property and invokable.
 */
package unnamed;

public interface LifecycleGetter extends ReadableProperty, Invokable {
    Object get();
}
