/*
 * Manages Google Play Billing purchases for three fixed product ids. startBillingConnection builds
 * a client, unless throttled, and hands it to a connection listener. processPurchases and
 * handlePurchase take a client and purchases from callers: they acknowledge purchased items and
 * pick the first purchase whose product is known and whose signature verifies. The chosen
 * purchase's product id is recorded and the premium flag is updated. lastSyncTime is shared
 * process-wide and throttles connection attempts.
 */
package unnamed;

import android.content.ContextWrapper;
import android.os.Bundle;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.teldaria.app.t_forwarder2.App;

import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BillingManager {
    /**
     * Epoch milliseconds of the last connection attempt; volatile so a write on one thread is seen
     * on others. It is zero until the first attempt, so the first call connects even without
     * force.
     */
    public static volatile long lastSyncTime;
    /**
     * Only purchases naming one of these ids can pass hasValidSignature.
     */
    public static final Set productIds = SetUtils.setOf(new String[]{"com.teldaria.app.t_forwarder2.1_month", "com.teldaria.app.t_forwarder2.6_month", "com.teldaria.app.t_forwarder2.1_year"});
    // Read by callers only to load this class
    public static final Set instance = productIds;

    /** A purchase counts as paid when it is purchased, for one of our products, and its signature verifies. */
    public static boolean isPurchased(Purchase purchase) {
        // Delegates entirely to hasValidSignature, so the checks and the one-time signature report
        // are the same as there.
        return hasValidSignature(purchase);
    }

    /** Acknowledges a paid purchase that Play has not yet had acknowledged. */
    public static void handlePurchase(BillingClient billingClient, Purchase purchase) {
        if (isPurchased(purchase)) {
            acknowledgePurchase(billingClient, purchase);
        }
    }

    public static void acknowledgePurchase(BillingClient billingClient, Purchase purchase) {
        // State 1 is PURCHASED in Play Billing, so pending purchases and ones already acknowledged
        // are skipped and no second acknowledgement is sent.
        if (purchase.getPurchaseState() != 1 || purchase.isAcknowledged()) {
            return;
        }
        // The acknowledgement runs asynchronously; its result goes to ListenerStub kind 28.
        billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(), new ListenerStub((byte) 28));
    }

    /**
     * Returns the first purchase in list that passes hasValidSignature, or null. With a client,
     * every purchase is first offered for acknowledgement, whether or not it verifies; a null
     * client skips only that step. list must not be null.
     */
    public static Purchase processPurchases(BillingClient billingClient, List list) {
        if (billingClient != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                acknowledgePurchase(billingClient, (Purchase) it.next());
            }
        }
        // Search stops at the first match, so with two valid purchases only the earlier one is
        // returned and recorded.
        Iterator it2 = list.iterator();
        Object match = null;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            Object next = it2.next();
            if (hasValidSignature((Purchase) next)) {
                match = next;
                break;
            }
        }
        Purchase purchase = (Purchase) match;
        if (purchase != null) {
            PreferenceKey preferenceKey = AppPrefs.preferenceKey;
            List<String> products = purchase.getProducts();
            // Only the first product id of the match is stored as selectedProductId and sent to
            // analytics.
            String firstProductId = AppPrefs.selectedProductId = (String) CollectionsKt.first(products);
            AppPrefs.track(new AnalyticsParam(firstProductId, (byte) 3));
        }
        boolean z = false;
        boolean z2 = purchase != null && IntegrityChecker.isPremiumActive();
        boolean z3 = App.initialized;
        PremiumManager premiumManager = PremiumManager.getInstance();
        if (purchase != null && !z2) {
            z = true;
        }
        // The premium flag is written on every call, and is false whenever no purchase matched.
        premiumManager.setPremium(z);
        return purchase;
    }

    /**
     * Checks run in order: state PURCHASED, a non-empty product list, then the first listed
     * product found in productIds decides. Later products are not examined, and false means no
     * listed product is ours.
     */
    public static boolean hasValidSignature(Purchase purchase) {
        if (purchase.getPurchaseState() != 1) {
            return false;
        }
        List<String> products = purchase.getProducts();
        if (products.isEmpty()) {
            return false;
        }
        for (String str : products) {
            if (productIds.contains(str)) {
                boolean z = false;
                try {
                    // Any exception from verification leaves z false, so the purchase counts as
                    // unsigned.
                    z = SignatureVerifier.verify(purchase.getOriginalJson(), purchase.getSignature());
                } catch (Exception unused) {
                }
                ConcurrentHashMap.KeySetView keySetView = ActiveSessions.sessions;
                // The signature result is only reported once
                if (!ActiveSessions.purchaseSignatureChecked) {
                    ActiveSessions.purchaseSignatureChecked = true;
                    Bundle bundle = new Bundle();
                    bundle.putInt("valid", z ? 1 : 0);
                    AppEventLogger.logEvent("purchase_signature_checked", bundle);
                }
                return z;
            }
        }
        return false;
    }

    /**
     * z forces a new connection regardless of the throttle. The integrity check is asked first on
     * every call, even when the billing sync is then skipped.
     */
    public static void startBillingConnection(ContextWrapper contextWrapper, boolean z) {
        IntegrityChecker.checkIfDue(contextWrapper);
        long currentTimeMillis = System.currentTimeMillis();
        // Without force, sync at most once every 6 hours
        if (!z && currentTimeMillis - lastSyncTime < 21600000L) {
            return;
        }
        // Stamped before the connection result is known, so a failed attempt at time t still
        // blocks unforced calls until t + 21,600,000 ms.
        lastSyncTime = currentTimeMillis;
        // Purchase updates go to ListenerStub kind 27; pending purchases are enabled for one-time
        // products and prepaid plans.
        BillingClient build = BillingClient.newBuilder(contextWrapper.getApplicationContext()).setListener(new ListenerStub((byte) 27)).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build()).build();
        // The new client is passed to its connection listener, which receives the setup result.
        build.startConnection(new BillingConnectionListener(build));
    }
}
