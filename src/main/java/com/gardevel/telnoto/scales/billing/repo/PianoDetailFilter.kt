/*
 * Cold flow forwarding only source maps that contain telnoto_scales_premium, so
 * PianoItemDetailFlow downstream can look up that key without failing.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PianoDetailFilter(private val source: Flow<Map<String, ProductDetails>>) : Flow<Map<String, ProductDetails>> {
    override suspend fun collect(collector: FlowCollector<Map<String, ProductDetails>>) {
        source.collect(PianoDetailFilterCollector(collector))
    }
}
