// Stands in for two shrunk callbacks: a single-value source (requestMe hands the value to the
// callback) and a success listener (handleValue).
package unnamed;

public interface Forwarder {
    void requestMe(MeCallback callback);

    void handleValue(Object value);
}
