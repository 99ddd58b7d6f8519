// Stands in for a shrunk one-argument callback (kotlin's Function1 shape).
package unnamed;

public interface MeCallback {
    Object invoke(Object value);
}
