/*
 * Network callback that forwards default-network changes to TdClient. Availability and capability
 * changes both re-derive the type from cm and the given network, while loss sends TDLib
 * SetNetworkType with NetworkTypeNone.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.drinkless.tdlib.TdApi;

/** Follows the default network and reports its type to TDLib through TdClient. */
public final class DefaultNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final TdClient td;
    public final ConnectivityManager cm;

    public DefaultNetworkCallback(TdClient td, ConnectivityManager cm) {
        this.td = td;
        this.cm = cm;
    }

    @Override
    public void onAvailable(Network network) {
        td.updateNetworkType(cm, network);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        td.updateNetworkType(cm, network);
    }

    @Override
    public void onLost(Network network) {
        // After a loss there is no network to inspect, so the type is set to none directly;
        // ResultLogger receives TDLib's reply.
        td.client.send(new TdApi.SetNetworkType(new TdApi.NetworkTypeNone()), new ResultLogger((byte) 17));
    }
}
