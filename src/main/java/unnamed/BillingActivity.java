/*
 * Connects an activity to the Play Billing library, keeps that connection alive, and turns
 * purchase results into app state. onCreate builds the client and calls connectBilling.
 * connectBilling either waits out a shared retry delay or starts a connection. Once connected,
 * ensureConnected loads the active subscriptions and the details of the three subscription
 * products. onPurchasesUpdated hands every purchase to BillingManager; for an accepted one it logs
 * an analytics event, records the product, notifies the subclass and sets premium. The
 * purchaseCompleted and needToCheckIap flags together decide when the activity finishes itself.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.teldaria.app.t_forwarder2.App;
import com.teldaria.app.t_forwarder2.activity.BaseActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BillingActivity extends BaseActivity implements PurchasesUpdatedListener {

    public BillingClient billingClient;
    public boolean purchaseCompleted;
    public boolean needToCheckIap;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These fields are static, so the retry count and the next allowed connect time are shared by
     * every instance and survive the activity being recreated. ensureConnected resets both to zero
     * once a connection succeeds.
     */
    public static int retryAttempts = 0;
    public static long nextRetryTime = 0L;

    /**
     * Starts as the shared empty map, so until product details are stored here, get returns null
     * and a purchase event is logged without value or currency.
     */
    public Map productDetailsById = EmptyEntries.instance;
    /**
     * Serves as the product ID fallback in onPurchasesUpdated and is reported in purchase failure
     * logs.
     */
    public String currentProductId;

    public final String logTag = "InApp";
    public final String monthlyProductId = "com.teldaria.app.t_forwarder2.1_month";
    public final String semiannualProductId = "com.teldaria.app.t_forwarder2.6_month";
    public final String yearlyProductId = "com.teldaria.app.t_forwarder2.1_year";

    /**
     * Maps each subscription product ID to its plan length in months. The keys must equal the
     * three product ID fields, because onPurchasesUpdated looks up the resolved ID here and uses 0
     * on a miss.
     */
    public final LinkedHashMap productMonths;

    {
        // Months of access granted by each subscription product
        KeyValue[] entries = new KeyValue[3];
        entries[0] = new KeyValue("com.teldaria.app.t_forwarder2.1_month", Integer.valueOf(1));
        entries[1] = new KeyValue("com.teldaria.app.t_forwarder2.6_month", Integer.valueOf(6));
        entries[2] = new KeyValue("com.teldaria.app.t_forwarder2.1_year", Integer.valueOf(12));
        // LinkedHashMap keeps iteration in the monthly, six-month, yearly insertion order.
        LinkedHashMap map = new LinkedHashMap<>(MapHelpers.capacityFor(3));
        MapHelpers.putAll(map, entries);
        productMonths = map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingClient client = BillingClient.newBuilder(this)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build())
                .build();
        this.billingClient = client;
        // Waits out any backoff set by an earlier instance. If nextRetryTime is 3000 ms ahead, the
        // connect is posted 3000 ms later; a past or zero time gives a negative delay, clamped to
        // 0 so it connects at once.
        long delay = nextRetryTime - System.currentTimeMillis();
        if (delay < 0) {
            delay = 0;
        }
        connectBilling(delay);
    }

    @Override
    public void onDestroy() {
        // Drops every pending retry posted on mainHandler first, so no delayed connect or recheck
        // runs against a destroyed activity and an ended client.
        this.mainHandler.removeCallbacksAndMessages(null);
        if (this.billingClient != null) {
            BillingClient client = this.billingClient;
            if (client == null) {
                SignatureVerifier.throwUninitialized("billingClient");
                throw null;
            }
            client.endConnection();
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent replaces the flag, which defaults to false when the extra is missing. If
        // a purchase already completed and the new intent asks for the check, the activity closes
        // right away.
        this.needToCheckIap = intent.getBooleanExtra("need_to_check_iap", false);
        if (this.purchaseCompleted && this.needToCheckIap) {
            finish();
        }
    }

    /**
     * Response code 0 (OK) processes the purchases, and 7 (item already owned) re-queries the
     * active subscriptions. 1 (user cancelled) and any unlisted code log a purchase failure with
     * currentProductId.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult result, List list) {
        Iterable iterable;
        int responseCode = result.getResponseCode();
        switch (responseCode) {
            case 0:
                // A null purchase list is treated as empty, which leaves paidPurchase null and
                // leads to the re-query in the else branch.
                if (list == null) {
                    iterable = EmptyItems.instance;
                } else {
                    iterable = list;
                }
                Purchase paidPurchase = null;

                // Only the first purchase that BillingManager.isPurchased accepts drives the
                // analytics and premium steps below; later matches are ignored here.
                for (Object it : iterable) {
                    if (BillingManager.isPurchased((Purchase) it)) {
                        paidPurchase = (Purchase) it;
                        break;
                    }
                }
                Iterable<Purchase> iterableForEach = list;
                if (list == null) {
                    iterableForEach = (Iterable<Purchase>) EmptyItems.instance;
                }
                // Every returned purchase, including ones not accepted above, is handed to
                // BillingManager.handlePurchase.
                for (Purchase item : iterableForEach) {
                    Set pendingTokens = BillingManager.instance;
                    BillingClient billingClient = this.billingClient;
                    if (billingClient != null) {
                        BillingManager.handlePurchase(billingClient, item);
                    } else {
                        SignatureVerifier.throwUninitialized("billingClient");
                        throw null;
                    }
                }
                if (paidPurchase != null) {
                    List<String> productIds = paidPurchase.getProducts();
                    // The product ID falls back from the purchase's first product to
                    // currentProductId and then to the literal unknown, so the event always
                    // carries a product_id.
                    String productId = (String) CollectionHelpers.firstOrNull(productIds);
                    if (productId == null) {
                        productId = this.currentProductId;
                        if (productId == null) {
                            productId = "unknown";
                        }
                    }
                    ProductDetails pd = (ProductDetails) this.productDetailsById.get(productId);
                    ProductDetails.PricingPhase phase = null;
                    ProductDetails.SubscriptionOfferDetails offer;
                    ProductDetails.PricingPhases phases;
                    List offers;
                    // The price comes from the last pricing phase of the first subscription offer;
                    // any missing link in that chain leaves phase null.
                    if (pd != null && (offers = pd.getSubscriptionOfferDetails()) != null
                            && (offer = (ProductDetails.SubscriptionOfferDetails) CollectionHelpers.firstOrNull(offers)) != null
                            && (phases = offer.getPricingPhases()) != null) {
                        List phaseList = phases.getPricingPhaseList();
                        if (phaseList != null) phase = (ProductDetails.PricingPhase) CollectionHelpers.lastOrNull(phaseList);
                    }
                    ConcurrentHashMap.KeySetView analytics = ActiveSessions.instance;
                    // For example, the 6_month ID resolves to 6 months, while unknown or any
                    // unlisted ID resolves to 0.
                    Integer months = (Integer) productMonths.get(productId);
                    if (months == null) {
                        months = 0;
                    }
                    int m = months;
                    Long priceMicro = phase == null ? null : phase.getPriceAmountMicros();
                    String cur = phase == null ? null : phase.getPriceCurrencyCode();

                    Bundle params = new Bundle();
                    params.putString("product_id", productId);
                    params.putInt("plan_months", m);
                    if (priceMicro != null && cur != null) {
                        // Micros are converted to currency units, so 4990000 becomes 4.99. Value
                        // and currency are added only together.
                        params.putDouble("value", ((double) priceMicro) / 1_000_000.0);
                        params.putString("currency", cur);
                    }
                    AppEventLogger.logEvent("purchase_completed", params);
                    PrefsStore prefs = AppPrefs.instance;
                    List<String> products = paidPurchase.getProducts();
                    // Unlike productId, this stores the purchase's own first product without the
                    // fallbacks, so it may be null.
                    String lastProductId = AppPrefs.lastPurchasedProductId = (String) CollectionHelpers.firstOrNull(products);
                    AppPrefs.dispatch(new StringPrefUpdate(lastProductId, (byte) 3));
                    List products2 = paidPurchase.getProducts();
                    // The subclass hook runs after the analytics event and the preference update,
                    // and before setPremium(true).
                    onSubscriptionPurchased((String) CollectionHelpers.firstOrNull(products2));
                    boolean premium = App.getInstance().isPremium;
                    PremiumManager.getInstance().setPremium(true);
                    IntegrityChecker integrity = IntegrityChecker.instance;

                    // Any exception from resetting the preferences or from the integrity check is
                    // logged and swallowed, so the purchase is still marked completed below.
                    try {
                        // The stored purchase token, the purchase time and the integrity check's
                        // last run time are all reset before checkIfDue is called.
                        AppPrefs.purchaseToken = "";
                        AppPrefs.dispatch(new StringPrefUpdate("", (byte) 10));
                        AppPrefs.purchaseTime = 0L;
                        AppPrefs.dispatch(new LongPrefUpdate(0L, (byte) 6));
                        IntegrityChecker.lastCheckTime = 0L;
                        IntegrityChecker.checkIfDue(this);
                    } catch (Throwable e) {
                        Log.w("PlayIntegrity", "onNewPurchase failed: " + e.getMessage());
                    }
                    // Marks completion so that a later onNewIntent carrying need_to_check_iap also
                    // finishes; queryActivePurchases clears this flag again.
                    this.purchaseCompleted = true;
                    if (this.needToCheckIap) {
                        finish();
                    }
                } else {
                    // When the callback holds no accepted purchase, the active subscriptions are
                    // fetched instead of assuming nothing was bought.
                    queryActivePurchases(false);
                }
                break;
            case 1:
                Log.i(this.logTag, "onPurchasesUpdated() - user cancelled the purchase flow - skipping");
                ConcurrentHashMap.KeySetView analyticsProductFail = ActiveSessions.instance;
                AppEventLogger.logPurchaseFailed("flow", result.getResponseCode(), this.currentProductId, result.getDebugMessage(), isFinishing());
                break;

            case 7:
                // The item is already owned, so current ownership is read back through a
                // subscription query.
                queryActivePurchases(false);
                break;

            default:
                Log.w(this.logTag, "onPurchasesUpdated() got unknown resultCode: " + result.getResponseCode());
                ConcurrentHashMap.KeySetView analyticsProcessedFailed = ActiveSessions.instance;
                AppEventLogger.logPurchaseFailed("flow", result.getResponseCode(), this.currentProductId, result.getDebugMessage(), isFinishing());
        }

    }


    /**
     * Returns true while the client is connecting or connected, which tells connectBilling not to
     * start another connection. While connecting (state 1) it posts a RetryRunnable 500 ms later.
     * Once connected (state 2) it clears the shared backoff and loads active purchases and product
     * details. Disconnected or closed states return false.
     */
    public final boolean ensureConnected() {
        BillingClient client = this.billingClient;
        if (client == null) {
            SignatureVerifier.throwUninitialized("billingClient");
            throw null;
        }
        switch (client.getConnectionState()) {
            case 1:
                Handler handler = this.mainHandler;
                RetryRunnable retry = new RetryRunnable(this, (byte) 2);
                handler.postDelayed(retry, 500L);
                return true;
            case 2:
                BillingActivity.retryAttempts = 0;
                BillingActivity.nextRetryTime = 0L;
                queryActivePurchases(false);
                queryProductDetails();
                return true;
            default:
                return false;
        }
    }

    /**
     * A positive delay only schedules a RetryRunnable and returns. With zero or less, it does
     * nothing for a destroyed activity or an existing connection; otherwise it starts a new
     * connection with a ParcelableHolder as the state listener.
     */
    public final void connectBilling(long delayMs) {
        if (delayMs > 0) {
            Handler handler = this.mainHandler;
            RetryRunnable retry = new RetryRunnable(this, (byte) 0);
            handler.postDelayed(retry, delayMs);
            return;
        }
        if (isDestroyed() || ensureConnected()) {
            return;
        }
        BillingClient client = this.billingClient;
        if (client == null) {
            SignatureVerifier.throwUninitialized("billingClient");
            throw null;
        }
        client.startConnection(new ParcelableHolder(this, (byte) 9));
    }


    /**
     * Clears purchaseCompleted before every query, then asks for subscriptions only. fromUser is
     * passed on to the PurchaseQueryCallback that handles the result.
     */
    public final void queryActivePurchases(boolean fromUser) {
        this.purchaseCompleted = false;
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType("subs").build();
        BillingClient client = this.billingClient;
        if (client == null) {
            SignatureVerifier.throwUninitialized("billingClient");
            throw null;
        }
        client.queryPurchasesAsync(params, new PurchaseQueryCallback(this, fromUser));
    }

    /**
     * Requests details for the monthly, six-month and yearly subscriptions in one call; the result
     * goes to a DispatchAdapter.
     */
    public final void queryProductDetails() {
        List products = ListFactory.listOf(new QueryProductDetailsParams.Product[]{QueryProductDetailsParams.Product.newBuilder().setProductId(this.monthlyProductId).setProductType("subs").build(), QueryProductDetailsParams.Product.newBuilder().setProductId(this.semiannualProductId).setProductType("subs").build(), QueryProductDetailsParams.Product.newBuilder().setProductId(this.yearlyProductId).setProductType("subs").build()});
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(products).build();
        BillingClient client = this.billingClient;
        if (client == null) {
            SignatureVerifier.throwUninitialized("billingClient");
            throw null;
        }
        client.queryProductDetailsAsync(params, new DispatchAdapter(this, (byte) 10));
    }

    /** Queries the active subscriptions again and applies them; userInitiated shows the outcome. */
    public final void restorePurchases(boolean userInitiated) {
        queryActivePurchases(userInitiated);
    }

    /**
     * Called from onPurchasesUpdated with the accepted purchase's first product ID, which may be
     * null.
     */
    public abstract void onSubscriptionPurchased(String str);
}
