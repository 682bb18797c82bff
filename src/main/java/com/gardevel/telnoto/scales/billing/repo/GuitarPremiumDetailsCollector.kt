/*
 * Turns each product-details map into the single ProductDetails stored under a fixed key; if that
 * key is absent, the !! throws.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

class GuitarPremiumDetailsCollector(private val unsafeFlow: FlowCollector<ProductDetails>) : FlowCollector<Map<String, ProductDetails>> {

    override suspend fun emit(value: Map<String, ProductDetails>) {
        unsafeFlow.emit(value[""]!!)
    }
}
