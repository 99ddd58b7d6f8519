/*
 * A single method that takes an AbortSignal and returns an Object.
 */
package unnamed;

public interface AbortHandler {
    Object throwUnchecked(AbortSignal abort);
}
