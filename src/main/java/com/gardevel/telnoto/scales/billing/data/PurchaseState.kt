/*
 * Immutable snapshot of billing data: the piano item flag, its product details, and purchases.
 */
package com.gardevel.telnoto.scales.billing.data

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

data class PurchaseState(
    val hasPianoItem: Boolean? = false,
    val pianoItemDetails: ProductDetails? = null,
    val purchases: List<Purchase>? = null
)
