/*
 * Passes a product-details map downstream unchanged only if it contains a fixed product id key;
 * other maps are dropped and nothing is emitted.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.FlowCollector

class GuitarDetailFilterCollector(
    private val unsafeFlow: FlowCollector<Map<String, ProductDetails>>,
) : FlowCollector<Map<String, ProductDetails>> {
    override suspend fun emit(value: Map<String, ProductDetails>) {
        if (value.containsKey("")) {
            unsafeFlow.emit(value)
        }
    }
}
