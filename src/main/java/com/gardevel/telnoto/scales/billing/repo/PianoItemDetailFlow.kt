/*
 * Cold flow mapping each source map to the telnoto_scales_premium ProductDetails through
 * PianoItemDetailCollector; it needs a source that always carries that key, as PianoDetailFilter
 * does.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PianoItemDetailFlow(private val source: Flow<Map<String, ProductDetails>>) : Flow<ProductDetails> {
    override suspend fun collect(collector: FlowCollector<ProductDetails>) {
        source.collect(PianoItemDetailCollector(collector))
    }
}
