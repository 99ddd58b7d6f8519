/*
 * An unchecked exception that carries only a message, so no throws clause is needed.
 */
package unnamed;

public class AbortSignal extends RuntimeException {
    public AbortSignal(String message) {
        super(message);
    }
}
