/*
 * Extracts the telnoto_scales_premium ProductDetails from each map, logging it first under the
 * BillingClientWrapper tag.
 */
package com.gardevel.telnoto.scales.billing.repo

import android.util.Log
import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

class PianoItemDetailCollector(private val unsafeFlow: FlowCollector<ProductDetails>) : FlowCollector<Map<String, ProductDetails>> {

    override suspend fun emit(value: Map<String, ProductDetails>) {
        Log.d(
            "BillingClientWrapper",
            "pianoItemDetail: ${value["telnoto_scales_premium"]}",
        )
        // The !! throws if the key is missing; PianoDetailFilter upstream only lets through maps
        // that have it.
        unsafeFlow.emit(value["telnoto_scales_premium"]!!)
    }
}
