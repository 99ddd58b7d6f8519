// Stands in for a shrunk one-argument callback (kotlin's Function1 shape).
package unnamed;

public interface AdminCallback {
    Object invoke(Object value);
}
