/*
 * Shows the purchase dialog in a bare AppCompatActivity and checks its feature rows, that a
 * subscribe tap with no billing connection starts no purchase and leaves the profile free, and how
 * getFormattedOffer trims a price. setUp clears the profile preferences that VerificationHelper
 * reads, so no test inherits a premium type.
 */
package com.gardevel.telnoto.scales.billing

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.ProductDetails
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.billing.data.PurchaseState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShoppingFragmentDialogTest {

    @Before
    fun setUp() {
        profilePreferences().edit().clear().commit()
    }

    /**
     * showNow commits synchronously, and idling the main looper then runs work the dialog posted,
     * so the binding views are filled when the caller reads them.
     */
    private fun showDialog(activity: AppCompatActivity) = ShoppingFragmentDialog.newInstance("").also {
        it.showNow(activity.supportFragmentManager, "shop")
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun listsOnePremiumFeaturePerRowAndBothButtons() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val binding = showDialog(activity).binding
        val rows = binding.subscriptionDetailRecycleView
        // Reads only the RecyclerView children already laid out, so the comparison also checks
        // that every feature row fits.
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.feature_title).text }
        assertEquals(activity.resources.getStringArray(R.array.premium_features).toList(), titles)
        assertTrue(binding.subscribeButton.isShown && binding.couponButton.isShown)
    }

    @Test
    fun subscribeWithBillingUnavailableStartsNoPurchaseAndTheProfileStaysFree() {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val dialog = showDialog(activity)
        dialog.binding.subscribeButton.performClick()
        shadowOf(getMainLooper()).idle()
        // After the click the dialog is no longer attached; a false connection state and a null
        // exit code show that no purchase flow began.
        assertFalse(dialog.isAdded)
        assertEquals(false, dialog.viewModel.billingConnectionState.value)
        assertNull(dialog.viewModel.purchaseFlowExitCode.value)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(VerificationHelper.isProfilePremium())
    }

    @Test
    fun formattedOfferDropsOnlyAWholeCommaZeroDecimal() {
        // ProductDetails offers no public constructor from JSON, so reflection builds one without
        // a Play connection.
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java)
        constructor.isAccessible = true
        fun offer(price: String) = ShoppingFragmentDialog().getFormattedOffer(PurchaseState(pianoItemDetails = constructor.newInstance(
            """{"productId":"p","type":"inapp","title":"t","name":"n","description":"d",
               "oneTimePurchaseOfferDetails":{"formattedPrice":"$price","priceAmountMicros":1,"priceCurrencyCode":"EUR"}}""")))
        // A trailing ,00 is dropped, so 4,00 € gives 4 € and €4,00 gives €4; 4,50 and 4,005 keep
        // their decimals, and $4.00 stays because its separator is a dot.
        assertEquals("4 €", offer("4,00 €"))
        assertEquals("€4", offer("€4,00"))
        for (kept in listOf("4,50 €", "4,005 €", "$4.00")) assertEquals(kept, offer(kept))
        // A state with no piano item details yields an empty string rather than failing.
        assertEquals("", ShoppingFragmentDialog().getFormattedOffer(PurchaseState()))
    }
}
