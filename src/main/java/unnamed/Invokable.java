package unnamed;

/**
 * A no-argument function; the same as Kotlin's () -> R, so it can be handed to Compose as is, and
 * a Provider, so it can be a step after a chat list loads.
 */
public interface Invokable extends Provider {
    /**
     * Redeclares Provider's invoke so both kinds of caller reach this one method.
     */
    @Override
    Object invoke();
}
