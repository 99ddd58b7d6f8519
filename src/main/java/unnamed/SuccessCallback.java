/*
 * Single-method callback that receives an attribution message as an untyped Object.
 */
package unnamed;

public interface SuccessCallback {
    void handleAttributionMessage(Object message);
}
