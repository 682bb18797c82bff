/*
 * Cold flow turning each purchase list from the source into one ownership boolean through
 * HasGuitarPremiumCollector, one output per input.
 */
package com.gardevel.telnoto.scales.billing.repo

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasGuitarPremiumFlow(private val source: Flow<List<Purchase>> ) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasGuitarPremiumCollector(collector))
    }

}
