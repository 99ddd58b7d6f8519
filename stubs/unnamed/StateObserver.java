// Stands in for a Compose snapshot apply-observer (registered through ObserverRegistry).
package unnamed;

public interface StateObserver {
}
