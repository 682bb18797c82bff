/*
 * Cold flow mapping each source map to one ProductDetails through GuitarPremiumDetailsCollector;
 * the repository feeds it GuitarDetailFilter, so the key is present.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.ProductDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GuitarPremiumDetailsFlow(private val source: Flow<Map<String, ProductDetails>>) : Flow<ProductDetails> {
    override suspend fun collect(collector: FlowCollector<ProductDetails>) {
        source.collect(GuitarPremiumDetailsCollector(collector))
    }
}
