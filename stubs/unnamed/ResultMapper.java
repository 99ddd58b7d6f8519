// Stands in for Firebase's component factory (create from a component container).
package unnamed;

public interface ResultMapper {
    Object getComponents(ComponentLookup registrar);
}
