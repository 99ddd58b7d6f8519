package unnamed;

/**
 * Builds a component from a dependency container (a Firebase component factory).
 */
public interface ComponentProvider {
    /**
     * The result is untyped; its type depends on the provider.
     */
    Object getComponents(DependencyContainer container);
}
