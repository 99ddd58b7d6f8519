/*
 * Adds Play subscription billing on top of BaseActivity. onCreate builds a BillingClient with this
 * activity as the purchase listener and connects. After a successful setup it queries current
 * subscriptions and the details of three subscription products, keeping the one-month product for
 * makePurchase. Purchases from that query or from the purchase flow go through handlePurchases,
 * which checks each one, acknowledges purchased ones and sends the token to App.checkPurchaseOnBE;
 * restorePurchase does the same for history records. isPurchaseHandled and
 * finishAfterGettingIAPStatus let an intent carrying need_to_check_iap close the activity once a
 * purchase result has been processed, whichever of the two arrives first.
 */
package com.teldaria.app.t_forwarder2.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.teldaria.app.t_forwarder2.App

abstract class InAppActivityActivity : BaseActivity(),
        PurchasesUpdatedListener {
        private val TAG = "InApp"
        /**
         * The three product IDs are queried as SUBS in onCreate, but only the SKU_1 entry is kept
         * in productDetails.
         */
        val SKU_1 = "com.teldaria.app.t_forwarder2.1_month"
        val SKU_6 = "com.teldaria.app.t_forwarder2.6_month"
        val SKU_12 = "com.teldaria.app.t_forwarder2.1_year"
        /**
         * This is assigned in onCreate, so calling makePurchase, refreshPurchases or
         * restorePurchase earlier throws UninitializedPropertyAccessException.
         */
        lateinit var billingClient: BillingClient
        /**
         * Stays null until the product details query returns an SKU_1 entry; makePurchase does
         * nothing while it is null.
         */
        var productDetails: ProductDetails? = null
        /**
         * refreshPurchases sets this to false before querying, and it becomes true after a null or
         * non-empty purchase list has been processed.
         */
        private var isPurchaseHandled = false
        /**
         * Set from the need_to_check_iap extra in onNewIntent and checked after each processed
         * purchase list.
         */
        private var finishAfterGettingIAPStatus = false

        private val BASE_64_ENCODED_PUBLIC_KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY"

    /**
     * A purchase that fails the signature check disables premium and stops here. Otherwise only a
     * PURCHASED state is acknowledged, with an empty result callback, while the token of a pending
     * purchase still goes to the backend check.
     */
    private fun handlePurchase(purchase: Purchase) {
        val originalJson = purchase.originalJson
        val signature = purchase.signature

        if (!verifyValidSignature(originalJson, signature)) {
            Log.i(TAG, "Got a purchase: $purchase; but signature is bad. Skipping...")
            App.instance.disablePremium()
            return
        }

        Log.d(TAG, "Got a verified purchase: $purchase")
        Log.d(TAG, "Purchase token: ${purchase.purchaseToken}")

        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Отправить подтверждение на сервер Google Play
            billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            ) {}
        }

        App.instance.checkPurchaseOnBE(purchase.purchaseToken)
    }

    /**
     * A null list counts as handled. A non-empty list is processed item by item before the flag is
     * set. An empty list returns before the flag and the finish check.
     */
    private fun handlePurchases(purchases: List<Purchase>?) {
        if (purchases != null) {
            if (purchases.isEmpty()) return
            for (purchase in purchases) {
                handlePurchase(purchase)
            }
        }

        isPurchaseHandled = true

        // Finishes here only if onNewIntent asked for it earlier; if the request comes later,
        // onNewIntent finishes instead.
        if (finishAfterGettingIAPStatus) {
            finish()
        }
    }

    /**
     * Follows the same check and backend path as handlePurchase, but sends no acknowledgement.
     */
    private fun handleHistoryPurchase(purchase: PurchaseHistoryRecord) {
        val originalJson = purchase.originalJson
        val signature = purchase.signature

        if (!verifyValidSignature(originalJson, signature)) {
            Log.i(TAG, "Got a purchase: $purchase; but signature is bad. Skipping...")
            App.instance.disablePremium()
            return
        }

        Log.d(TAG, "Got a verified purchase: $purchase")
        Log.d(TAG, "Purchase token: ${purchase.purchaseToken}")

        App.instance.checkPurchaseOnBE(purchase.purchaseToken)
    }

    private fun handleHistoryPurchases(purchases: List<PurchaseHistoryRecord>?) {
        if (purchases != null) {
            if (purchases.isEmpty()) return
            for (purchase in purchases) {
                handleHistoryPurchase(purchase)
            }
        }

        isPurchaseHandled = true

        if (finishAfterGettingIAPStatus) {
            finish()
        }
    }

    private fun verifyValidSignature(signedData: String, signature: String): Boolean {
        if (BASE_64_ENCODED_PUBLIC_KEY.contains("CONSTRUCT_YOUR")) {
            throw RuntimeException("Please update your app's public key at: "
                    + "BASE_64_ENCODED_PUBLIC_KEY")
        }

        return true
    }

    /**
     * Uses the first subscription offer of the one-month product. The result of the launched flow
     * comes back through onPurchasesUpdated.
     */
    fun makePurchase() {
        if (productDetails == null)     return

        val subscriptionOffers = productDetails!!.subscriptionOfferDetails

        val offerToken = subscriptionOffers!!.first().offerToken

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                .setProductDetails(productDetails!!)
                // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                // for a list of offers that are available to the user
                .setOfferToken(offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

// Launch the billing flow
        billingClient.launchBillingFlow(this, billingFlowParams)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The billing library requires enablePendingPurchases before build, and passing this as
        // the listener routes flow results to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only a successful setup starts the queries; other response codes leave
                // productDetails null and no purchases are processed.
                if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    refreshPurchases()

                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                listOf(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(SKU_1)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(SKU_6)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build(),
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId(SKU_12)
                                        .setProductType(BillingClient.ProductType.SUBS)
                                        .build()
                                )
                            )
                            .build()

                    // The response code is ignored. findLast picks the SKU_1 entry, and if it is
                    // missing, productDetails is set to null and makePurchase stays inert.
                    billingClient.queryProductDetailsAsync(
                        queryProductDetailsParams
                    ) { _, productDetailsList ->
                        productDetails = productDetailsList.findLast{it.productId == SKU_1}
                    }
                }
            }

            override fun onBillingServiceDisconnected() {
                // Only logs; no reconnection is attempted here.
                Log.e("error", "onBillingServiceDisconnected")
            }
        })
    }

    /**
     * Covers both orders of events: if a result was already processed, the activity finishes now,
     * otherwise handlePurchases finishes it later. An intent without the extra resets the request
     * to false.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        finishAfterGettingIAPStatus = intent?.getBooleanExtra("need_to_check_iap", false) ?: false

        if (isPurchaseHandled && finishAfterGettingIAPStatus) {
            finish()
        }
    }

    /**
     * Only OK passes purchases on. Cancellation and other codes are just logged and leave
     * isPurchaseHandled unchanged.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                handlePurchases(purchases)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.i(TAG, "onPurchasesUpdated() - user cancelled the purchase flow - skipping")
            }
            else -> {
                Log.w(
                    TAG, "onPurchasesUpdated() got unknown resultCode: " +
                            "${billingResult.responseCode}")
            }
        }
    }

    fun refreshPurchases() {
        // Cleared before the async query, so a finish request waits for this fresh result and not
        // an older one.
        isPurchaseHandled = false

        val queryPurchasesParams =
            QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

        billingClient.queryPurchasesAsync(
            queryPurchasesParams
        ) { _, purchases ->
            handlePurchases(purchases)
        }
    }

    /**
     * Reads purchase history, not current purchases, and does not reset isPurchaseHandled before
     * querying.
     */
    fun restorePurchase() {
        val queryPurchasesParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

        billingClient.queryPurchaseHistoryAsync(
            queryPurchasesParams
        ) { _, purchases ->
            handleHistoryPurchases(purchases)
        }
    }

    interface PremiumListener {
        fun onPremiumChanged(isPremium: Boolean)
    }
}
