package unnamed;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Connection of a background purchase sync: once connected the active subscriptions are queried
 * (DispatchAdapter tag 11 applies them and ends the connection); a failed setup is logged, allows
 * the next sync at once and ends the connection.
 */
public final class BillingConnectionListener implements BillingClientStateListener {
    public final BillingClient client;

    public BillingConnectionListener(BillingClient client) {
        this.client = client;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Response code 0 is BillingResponseCode.OK; only then are subscriptions queried.
        if (result.getResponseCode() == 0) {
            QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
            client.queryPurchasesAsync(params, new DispatchAdapter(client, (byte) 11));
            return;
        }
        Log.w("PlayPurchases", "billing setup failed: " + result.getResponseCode() + " " + result.getDebugMessage());
        // A zero lastSyncTime lets the next sync start without waiting.
        BillingManager.lastSyncTime = 0L;
        client.endConnection();
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Only logged; no reconnect is attempted here.
        Log.w("PlayPurchases", "billing service disconnected");
    }
}
