package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Keeps the current default network in the monitor holder's value (null while there is none).
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final ParcelableHolder holder;
    public final byte kind;

    public NetworkStateCallback(ParcelableHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        // Locks on the class, not the holder, so every holder write shares one lock.
        synchronized (ParcelableHolder.class) {
            holder.value = network;
        }
    }

    @Override
    public void onLost(Network network) {
        // Any lost network clears the value, even one other than the one stored.
        synchronized (ParcelableHolder.class) {
            holder.value = null;
        }
    }
}
