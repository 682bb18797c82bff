/*
 * Holds the subscription screen's state. Creating it opens a billing connection whose status lands
 * in billingConnectionState, and onCleared closes that connection. Product details, owned
 * purchases and acknowledgement status come from the repository as flows, and the product details
 * are wrapped in PurchaseState. A coroutine started in init turns ownership of the piano item into
 * a FREE or PREMIUM profile type.
 */
package com.gardevel.telnoto.scales.billing.viewmodel

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.gardevel.telnoto.scales.billing.BillingClientWrapper
import com.gardevel.telnoto.scales.billing.data.PurchaseState
import com.gardevel.telnoto.scales.billing.repo.BillingDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SubscriptionViewModel(application: Application) :
    AndroidViewModel(application) {
    companion object {
        private const val TAG = "SubscriptionViewModel"
        private const val MAX_CURRENT_PURCHASES_ALLOWED = 1;
    }

    enum class ProfileSubscription {
        FREE, PREMIUM
    }

    /**
     * Declared before repo so the repository is built on this same wrapper, which also supplies
     * purchaseFlowExitCode.
     */
    var billingClient = BillingClientWrapper(application)

    private val repo: BillingDataRepository = BillingDataRepository(billingClient)

    /**
     * Starts false until the wrapper, which receives this LiveData in init, reports a connection.
     */
    private val _billingConnectionState: MutableLiveData<Boolean> = MutableLiveData(false)
    val billingConnectionState: LiveData<Boolean> = _billingConnectionState

    private val _profileSubscriptionType: MutableLiveData<ProfileSubscription> = MutableLiveData()
    val profileSubscriptionType: LiveData<ProfileSubscription> = _profileSubscriptionType

    val purchaseFlowExitCode: LiveData<Int> = billingClient.purchaseFlowExitCode

    /**
     * Each emission sets only the second PurchaseState argument and leaves the first and third
     * null.
     */
    val productsForSaleFlows : Flow<PurchaseState> =
        repo.pianoItemDetail.map {
            Log.i(TAG, "Mapping pianoPremiumDetails: $it")
            PurchaseState(null, it, null)
        }

    private val userCurrentSubscriptionFlow : Flow<PurchaseState> =
        repo.hasPianoItem.map {
            Log.i(TAG, "Mapping pianoPremiumDetails: $it")
            PurchaseState(it)
        }

    val currentPurchasesFlow : Flow<List<Purchase>> = repo.purchases

    val isNewPurchaseAcknowledged : Flow<Boolean> = repo.isNewPurchaseAcknowledged

    init {
        billingClient.startBillingConnection(_billingConnectionState)
        // Keep the profile type in sync with whether the user owns the piano item
        viewModelScope.launch {
            // collectLatest keeps only the newest ownership state. A null hasPianoItem fails the
            // == true check and maps to FREE.
            userCurrentSubscriptionFlow.collectLatest { purchaseState ->
                if(purchaseState.hasPianoItem == true){
                    _profileSubscriptionType.postValue(ProfileSubscription.PREMIUM)
                }else{
                    _profileSubscriptionType.postValue(ProfileSubscription.FREE)
                }
            }
        }
    }



    // Launches the billing flow for the given one-time product
    fun buyOneTimeProduct(
        activity: Activity,
        productDetails: ProductDetails
    ) {
        // The list holds one ProductDetailsParams, so each flow buys exactly one product.
        val billingParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails)
                    .build()))
            .build()
        billingClient.launchBillingFlow(activity, billingParams)
    }

    override fun onCleared() {
        // Pairs with startBillingConnection in init, so the connection lasts no longer than this
        // ViewModel.
        billingClient.terminateBillingConnection()
    }
}
