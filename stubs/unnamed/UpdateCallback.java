// Stands in for a shrunk one-argument callback (kotlin's Function1 shape).
package unnamed;

public interface UpdateCallback {
    Object invoke(Object value);
}
