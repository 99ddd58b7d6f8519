/*
 * Single-method callback, onConnectionLost, for implementers to react to a lost connection.
 */
package unnamed;

public interface ConnectionListener {
    void onConnectionLost();
}
