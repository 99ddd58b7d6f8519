/*
 * Holds one Client, null until assigned; disconnect is its only operation.
 */
package unnamed;

public final class ServiceConnectionHolder {
    public Client client;

    public interface Client {
        void disconnect();
    }
}
