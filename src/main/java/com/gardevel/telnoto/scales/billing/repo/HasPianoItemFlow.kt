/*
 * Cold flow emitting, for each purchase list from the source, whether it holds
 * telnoto_scales_premium, through HasPianoItemCollector.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasPianoItemFlow(private val source: Flow<List<Purchase>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasPianoItemCollector(collector))
    }
}
