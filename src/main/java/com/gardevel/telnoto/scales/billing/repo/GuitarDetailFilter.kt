/*
 * Cold flow that forwards, on each collection, only the source maps that contain the product id
 * checked by GuitarDetailFilterCollector.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuitarDetailFilter(private val source: Flow<Map<String, ProductDetails>>) : Flow<Map<String, ProductDetails>> {

    override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) {
        source.collect(GuitarDetailFilterCollector(collector))
    }
}
