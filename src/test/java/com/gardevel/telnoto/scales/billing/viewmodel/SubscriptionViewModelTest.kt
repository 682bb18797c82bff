/*
 * Feeds purchase lists straight into the billing client's update listener and checks that the
 * profile subscription follows the latest list: premium when it holds PIANO_ITEM_SUB, free
 * otherwise, including an empty list.
 */
package com.gardevel.telnoto.scales.billing.viewmodel

import android.os.Looper.getMainLooper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.gardevel.telnoto.scales.billing.BillingClientWrapper
import com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel.ProfileSubscription
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelTest {

    @Test
    fun profileSubscriptionTypeFollowsPurchasesUpdated() {
        val viewModel = SubscriptionViewModel(RuntimeEnvironment.getApplication())
        val ok = BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build()
        // Each call stands for a whole new purchase list, and idling lets values posted to the
        // LiveData land before they are read.
        fun update(vararg products: String): ProfileSubscription? {
            viewModel.billingClient.onPurchasesUpdated(ok, products.map {
                Purchase("""{"productId":"$it","purchaseToken":"token-$it","purchaseState":0}""", "")
            })
            shadowOf(getMainLooper()).idle()
            return viewModel.profileSubscriptionType.value
        }
        assertEquals(ProfileSubscription.PREMIUM, update(BillingClientWrapper.PIANO_ITEM_SUB))
        // The premium item has dropped out of the latest list, so the profile turns free again.
        assertEquals(ProfileSubscription.FREE, update("other_item"))
        assertEquals(ProfileSubscription.PREMIUM, update("other_item", BillingClientWrapper.PIANO_ITEM_SUB))
        assertEquals(ProfileSubscription.FREE, update())
        // The OK response of each update is also reported as the purchase-flow exit code.
        assertEquals(BillingResponseCode.OK, viewModel.purchaseFlowExitCode.value)
    }
}
