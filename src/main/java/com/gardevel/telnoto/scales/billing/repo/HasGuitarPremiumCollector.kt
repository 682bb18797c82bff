/*
 * Maps each purchase list to true if any purchase's products include a fixed product id, otherwise
 * false; an empty list gives false, and every input emits.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.FlowCollector

class HasGuitarPremiumCollector(
    private val unsafeFlow: FlowCollector<Boolean>
):FlowCollector<List<Purchase>> {

    override suspend fun emit(value: List<Purchase>) {
        val hasGuitarPremium =
            value.any{
                it.products.contains("")
            }
        unsafeFlow.emit(hasGuitarPremium)
    }


}
