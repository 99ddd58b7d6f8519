/*
 * Handles BillingActivity's purchase query. A failed query is logged and, only for a user-started
 * restore, reported by toast. A successful one is handed to BillingManager.processPurchases, which
 * picks the active purchase. The activity's flags and any toast are then updated inside
 * runOnUiThread.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

/**
 * Answer to the screen's active-subscription query: acknowledges and applies what Play returned; a
 * restore the user asked for reports its outcome.
 */
public final class PurchaseQueryCallback implements PurchasesResponseListener {
    public final BillingActivity activity;
    public final boolean fromUser;

    public PurchaseQueryCallback(BillingActivity activity, boolean fromUser) {
        this.activity = activity;
        this.fromUser = fromUser;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List<Purchase> purchases) {
        // Response code 0 is Play Billing's OK code. Any other code returns here and leaves
        // purchaseCompleted as it was.
        if (result.getResponseCode() != 0) {
            Log.w(activity.logTag, "queryPurchasesAsync() failed: " + result.getResponseCode() + " " + result.getDebugMessage());
            if (fromUser) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "Could not reach Google Play", Toast.LENGTH_SHORT).show());
            }
            return;
        }
        Purchase active = BillingManager.processPurchases(activity.billingClient, purchases);
        // Toasts and the activity's flags are touched only inside runOnUiThread, never directly
        // from this listener.
        activity.runOnUiThread(() -> {
            if (active != null) {
                activity.purchaseCompleted = true;
                // The screen closes only when needToCheckIap is set. Otherwise it stays open with
                // purchaseCompleted marked.
                if (activity.needToCheckIap) {
                    activity.finish();
                }
            }
            if (fromUser) {
                Toast.makeText(activity, active != null ? "Subscription restored" : "No active subscription found", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
