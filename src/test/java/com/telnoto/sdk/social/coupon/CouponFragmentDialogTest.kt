/*
 * Opens the coupon dialog from the purchase dialog, with the store read from a temporary file that
 * holds one known code, and checks the error each entered code shows and that a failed redeem
 * leaves the profile free. setUp must run before each test: it clears the profile, writes the
 * store file, names it through a system property and opens both dialogs. redeem() sets a code,
 * clears the old error, clicks Confirm and returns the error text, or null.
 */
package com.telnoto.sdk.social.coupon

import android.app.Dialog
import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gardevel.telnoto.scales.billing.ShoppingFragmentDialog
import com.gardevel.telnoto.scales.billing.VerificationHelper
import com.gardevel.telnoto.scales.billing.profilePreferences
import com.google.firebase.firestore.FIRESTORE_FILE_PROPERTY
import com.telnoto.sdk.social.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponFragmentDialogTest {

    @get:Rule
    val folder = TemporaryFolder()

    private lateinit var dialog: Dialog

    @Before
    fun setUp() {
        // Clearing first means no redeem from an earlier test can leave the profile premium.
        profilePreferences().edit().clear().commit()
        // The store holds one promo code, 99KNOWNCODE, with an empty record.
        val store = folder.newFile("firestore.json").apply { writeText("""{"promo_codes":{"99KNOWNCODE":{}}}""") }
        // The file's path is set before the dialogs open; tearDown clears it after each test.
        System.setProperty(FIRESTORE_FILE_PROPERTY, store.path)
        // The coupon dialog is opened from the purchase dialog's coupon button.
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        val shop = ShoppingFragmentDialog().apply { showNow(activity.supportFragmentManager, "shop") }
        // Clicking the coupon button is expected to add the coupon dialog under the tag "redeem",
        // which setUp then looks up.
        shop.binding.couponButton.performClick()
        shadowOf(getMainLooper()).idle()
        dialog = (activity.supportFragmentManager.findFragmentByTag("redeem") as CouponFragmentDialog).requireDialog()
    }

    @After
    fun tearDown() {
        System.clearProperty(FIRESTORE_FILE_PROPERTY)
    }

    private fun redeem(code: String): String? {
        val input = dialog.findViewById<EditText>(R.id.inputEditText)
        input.setText(code)
        // Clearing the error first means a stale message cannot pass for the result of this click.
        input.error = null
        dialog.findViewById<Button>(R.id.confirmButton).performClick()
        shadowOf(getMainLooper()).idle()
        return input.error?.toString()
    }

    @Test
    fun malformedCodesShowTheirErrorMessage() {
        val context = dialog.context
        // Only spaces count as an empty code.
        assertEquals(context.getString(R.string.empty_coupon_error_message), redeem("   "))
        // Spaces inside a code have their own error.
        assertEquals(context.getString(R.string.coupon_spaces_error_message), redeem("99 KNOWN CODE"))
        // A seven-character code is expected to fail the length check.
        assertEquals(context.getString(R.string.coupon_length_error_message), redeem("99KNOWN"))
        for (code in listOf("AB12345678", "99KNOWN+CODE")) {
            // Both codes are expected to fail the format check; the code is the assertion message,
            // so a failure names the one that broke.
            assertEquals(code, context.getString(R.string.bad_format_coupon_error_message), redeem(code))
        }
    }

    @Test
    fun wellFormedCodeUnknownToTheStoreFailsAndTheProfileStaysFree() {
        // This code passes every format check but is not in the store, so the general error is
        // expected.
        assertEquals(dialog.context.getString(R.string.redeem_general_error), redeem("99unknown-1"))
        val preferences = KoinJavaComponent.get<SharedPreferences>(SharedPreferences::class.java)
        // No redeemed code may be saved and the profile must not become premium.
        assertNull(preferences.getString("redeem_subscription_code", null))
        assertFalse(VerificationHelper.isProfilePremium())
    }
}
