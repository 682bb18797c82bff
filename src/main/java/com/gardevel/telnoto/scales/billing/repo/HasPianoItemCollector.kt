/*
 * Maps each purchase list to true when any purchase's products include telnoto_scales_premium; an
 * empty list yields false, and every input emits a value.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

class HasPianoItemCollector(private val unsafeFlow: FlowCollector<Boolean>) :
    FlowCollector<List<Purchase>> {

    override suspend fun emit(value: List<Purchase>) {
        val hasPianoItem = value.any {
            it.products.contains("telnoto_scales_premium")
        }
        unsafeFlow.emit(hasPianoItem)
    }
}
