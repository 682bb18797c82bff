/*
 * Exposes billing state from one BillingClientWrapper: purchase lists become ownership booleans,
 * product-details maps become a single ProductDetails, and purchases and the acknowledgement flag
 * pass through unchanged. Each wrapper flow runs its source only when collected.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.gardevel.telnoto.scales.billing.BillingClientWrapper
import kotlinx.coroutines.flow.Flow

class BillingDataRepository (billingClientWrapper: BillingClientWrapper){

    val hasPianoItem: Flow<Boolean> =
            HasPianoItemFlow(billingClientWrapper.purchases)
    val hasGuitarPremium: Flow<Boolean> =
        HasGuitarPremiumFlow(billingClientWrapper.purchases)
    /**
     * The filter wraps the source first, so the detail lookup only ever sees maps that hold its
     * key.
     */
    val pianoItemDetail: Flow<ProductDetails> =
        PianoItemDetailFlow(PianoDetailFilter(billingClientWrapper.productWithProductDetails))
    val guitarPremiumDetails: Flow<ProductDetails> =
        GuitarPremiumDetailsFlow(GuitarDetailFilter(billingClientWrapper.productWithProductDetails))
    val purchases: Flow<List<Purchase>> =
        billingClientWrapper.purchases
    val isNewPurchaseAcknowledged: Flow<Boolean> =
        billingClientWrapper.isNewPurchaseAcknowledged

}
