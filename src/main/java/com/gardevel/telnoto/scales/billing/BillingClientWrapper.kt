/*
 * Wraps the Play Billing client for the premium in-app product and publishes its results as flows.
 * startBillingConnection connects and, once setup succeeds, queries owned purchases and product
 * details. These fill the purchases and productWithProductDetails state flows. Purchase results
 * arrive through onPurchasesUpdated, which stores the purchases, acknowledges any not yet
 * acknowledged and posts the response code to purchaseFlowExitCode. A successful acknowledgement
 * of a purchased item sets isNewPurchaseAcknowledged. Query and launch calls return early while
 * the client is not ready.
 */
package com.gardevel.telnoto.scales.billing

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BillingClientWrapper(context: Context) : PurchasesUpdatedListener {
    companion object {
        const val TAG: String = "BillingClientWrapper"
        const val PIANO_ITEM_SUB = "telnoto_scales_premium"
        const val GUITAR_PREMIUM_SUB = ""

        /**
         * Product IDs sent in the product details query. Currently only the premium item is
         * listed.
         */
        private val LIST_OF_PRODUCTS = listOf(
            PIANO_ITEM_SUB
        )
    }

    /**
     * Maps product ID to its details. It stays empty until a details query succeeds.
     */
    private val _productWithProductDetails = MutableStateFlow<Map<String, ProductDetails>>(emptyMap())
    val productWithProductDetails: StateFlow<Map<String, ProductDetails>> = _productWithProductDetails.asStateFlow()

    private val _purchases = MutableStateFlow<List<Purchase>>(emptyList())
    val purchases: StateFlow<List<Purchase>> = _purchases.asStateFlow()

    /**
     * Set to true after a successful acknowledgement. Nothing shown here resets it to false.
     */
    private val _isNewPurchaseAcknowledged = MutableStateFlow(false)
    val isNewPurchaseAcknowledged: StateFlow<Boolean> = _isNewPurchaseAcknowledged.asStateFlow()

    /**
     * LiveData fed with postValue, so billing callbacks can report the outcome from any thread.
     */
    private val _purchaseFlowExitCode = MutableLiveData<Int>()
    val purchaseFlowExitCode: MutableLiveData<Int> get() = _purchaseFlowExitCode


    /**
     * The wrapper itself is the purchases listener. Pending purchases are enabled for one-time
     * products.
     */
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener(this)
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    /**
     * Nothing is posted to billingConnectionState when setup fails. The caller only ever sees true
     * after a good setup.
     */
    fun startBillingConnection(billingConnectionState: MutableLiveData<Boolean>) {


        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Log.d(TAG, "Billing setup OK")
                    queryPurchases()
                    queryProductDetails()
                    billingConnectionState.postValue(true)
                } else {
                    Log.e(TAG, "Billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.i(TAG, "Billing service disconnected")
                // Reconnects at once with the same LiveData whenever the service drops.
                startBillingConnection(billingConnectionState)
            }
        })
    }

    fun queryPurchases() {
        if (!billingClient.isReady) {
            Log.e(TAG, "queryPurchases: BillingClient not ready")
            return
        }

        // Only in-app (one-time) purchases are queried, not subscriptions.
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.INAPP)
            .build()

        billingClient.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.i(TAG, "Purchases loaded: $purchases")
                // Replaces the whole list with the owned purchases reported by Play.
                _purchases.value = purchases
            } else {
                Log.e(TAG, "queryPurchases failed: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * Builds one INAPP product entry for each ID in LIST_OF_PRODUCTS and asks for all of them in a
     * single request.
     */
    fun queryProductDetails() {
        val productList = mutableListOf<QueryProductDetailsParams.Product>()

        for (product in LIST_OF_PRODUCTS) {
            productList += QueryProductDetailsParams.Product.newBuilder()
                .setProductId(product)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {

                val productDetailsList = productDetailsResult.productDetailsList
                // An empty result is logged but still published, as an empty map.
                if (productDetailsList.isEmpty()) {
                    Log.e(TAG, "No ProductDetails found. Are they published?")
                }

                // If two details share an ID, the later one wins in the map.
                val productMap = mutableMapOf<String, ProductDetails>()
                for (productDetails in productDetailsList) {
                    productMap[productDetails.productId] = productDetails
                }
                _productWithProductDetails.value = productMap
                Log.i(TAG, "ProductDetails loaded: ${productMap.keys}")
            } else {
                Log.e(TAG, "queryProductDetailsAsync failed: ${billingResult.debugMessage}")
            }
        }
    }

    /**
     * The caller builds the flow params from the product details. The result comes back through
     * onPurchasesUpdated, not through this method.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        if (!billingClient.isReady) {
            Log.e(TAG, "launchBillingFlow: BillingClient not ready")
            return
        }

        billingClient.launchBillingFlow(activity, params)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // This block handles only OK with a non-empty list. It publishes those purchases and
        // acknowledges each one.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null && purchases.isNotEmpty()) {
            Log.i(TAG, "Purchases updated: $purchases")
            _purchases.value = purchases
            purchases.forEach { acknowledgePurchases(it) }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Log.w(TAG, "User canceled purchase")
        } else {
            Log.e(TAG, "Purchase failed: ${billingResult.debugMessage}")
        }
        // Maps the response code to purchaseFlowExitCode. On OK the purchase list is set, to an
        // empty list when Play sends null. Each purchase goes to acknowledgePurchases, and OK is
        // posted. Cancel posts USER_CANCELED, and any other code is posted as is.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                _purchases.value = purchases ?: emptyList()
                purchases?.forEach { acknowledgePurchases(it) }
                _purchaseFlowExitCode.postValue(BillingClient.BillingResponseCode.OK)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.d("BillingClientWrapper", "User exited the purchase dialog (cancelled).")
                _purchaseFlowExitCode.postValue(BillingClient.BillingResponseCode.USER_CANCELED)
            }
            else -> {
                Log.e("BillingClientWrapper", "Purchase failed or dismissed: ${billingResult.debugMessage}")
                _purchaseFlowExitCode.postValue(billingResult.responseCode)
            }
        }
    }

    /**
     * Purchases already acknowledged are skipped, so calling this more than once for the same
     * purchase sends no new request.
     */
    private fun acknowledgePurchases(purchase: Purchase) {
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            // The flag is raised only when Play confirms the acknowledgement and the purchase is
            // in the PURCHASED state. A pending purchase does not raise it.
            billingClient.acknowledgePurchase(params) { billingResult ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK
                    && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    _isNewPurchaseAcknowledged.value = true
                    Log.i(TAG, "Purchase acknowledged")
                } else {
                    Log.e(TAG, "Acknowledge failed: ${billingResult.debugMessage}")
                }
            }
        }
    }

    /**
     * Closes the client, after which isReady is false and queries return early.
     */
    fun terminateBillingConnection() {
        Log.i(TAG, "Terminating billing connection")
        billingClient.endConnection()
    }
}
