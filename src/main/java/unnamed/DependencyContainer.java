package unnamed;

/**
 * Looks up the components a factory depends on.
 */
public interface DependencyContainer {
    /**
     * Looks a component up by its class; implementations decide what an unknown type gives.
     */
    Object get(Class type);
}
