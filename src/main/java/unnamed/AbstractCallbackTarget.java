/*
 * Abstract base that implements CallbackTarget and adds no members of its own.
 */
package unnamed;

public abstract class AbstractCallbackTarget implements CallbackTarget {
}
