/*
 * Passes a product-details map on unchanged only when it has the telnoto_scales_premium key; maps
 * without it, including empty ones, are dropped.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

class PianoDetailFilterCollector(
    private val unsafeFlow: FlowCollector<Map<String, ProductDetails>>,
) : FlowCollector<Map<String, ProductDetails>> {

    override suspend fun emit(value: Map<String, ProductDetails>) {
        if (value.containsKey("telnoto_scales_premium")) {
            unsafeFlow.emit(value)
        }
    }
}
