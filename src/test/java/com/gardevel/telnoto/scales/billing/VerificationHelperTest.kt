/*
 * Tests how VerificationHelper decides a premium profile from the stored subscription type, and
 * what a premium-feature click does for a free and for a premium profile. profilePreferences
 * reaches the helper's own preferences by reflection, and every test clears them before and after,
 * so each case starts free.
 */
package com.gardevel.telnoto.scales.billing

import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardevel.telnoto.scales.R
import com.google.android.material.R as MaterialR
import com.telnoto.sdk.social.analytics.model.InterestEvent
import org.junit.After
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

/**
 * The preferences VerificationHelper reads: its lazy delegate keeps the first ones it resolved for
 * every later test in the same Robolectric sandbox, so tests set and clear the type there.
 */
internal fun profilePreferences(): SharedPreferences {
    // A delegated Kotlin property keeps its Lazy in a field named with the $delegate suffix;
    // renaming preferences makes this lookup throw NoSuchFieldException.
    val delegate = VerificationHelper::class.java.getDeclaredField("preferences\$delegate")
    delegate.isAccessible = true
    // VerificationHelper is a Kotlin object, so it serves as the receiver, and reading value
    // forces the lazy, so the preferences exist even before the helper's first use.
    return (delegate.get(VerificationHelper) as Lazy<*>).value as SharedPreferences
}

@RunWith(RobolectricTestRunner::class)
class VerificationHelperTest {

    @Before
    fun setUp() {
        profilePreferences().edit().clear().commit()
    }

    @After
    fun tearDown() {
        // Clearing again after the test keeps a stored premium value from reaching later tests
        // that reuse the same preferences.
        profilePreferences().edit().clear().commit()
    }

    private fun clickPremiumFeature(): AppCompatActivity {
        val activity = Robolectric.setupActivity(AppCompatActivity::class.java)
        // The content view stands in for the view the click came from.
        VerificationHelper.onPremiumFeatureClick(activity, activity.findViewById(android.R.id.content), InterestEvent.PREMIUM_SCALE)
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun isProfilePremiumOnlyForTheExactPremiumValue() {
        assertFalse(VerificationHelper.isProfilePremium())
        // The lowercase "premium" and the free constant must both stay free, so only the exact
        // premium constant counts.
        for ((value, premium) in listOf("premium" to false, FREE_SUBSCRIPTION_TYPE to false, PREMIUM_SUBSCRIPTION_TYPE to true)) {
            profilePreferences().edit().putString(SUBSCRIPTION_TYPE_FP, value).commit()
            // The stored value is the assertion message, so a failure names the string that was
            // misjudged.
            assertEquals(value, premium, VerificationHelper.isProfilePremium())
        }
    }

    @Test
    fun freeProfileSeesTheSnackbarWhoseActionOpensThePurchaseDialog() {
        val activity = clickPremiumFeature()
        val text = activity.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals(activity.getString(R.string.premium_feature_message), text.text.toString())
        activity.findViewById<TextView>(MaterialR.id.snackbar_action).performClick()
        shadowOf(getMainLooper()).idle()
        // single() fails both when the dialog is missing and when another fragment was added as
        // well.
        assertTrue(activity.supportFragmentManager.fragments.single() is ShoppingFragmentDialog)
    }

    @Test
    fun premiumProfileOnlyLogs() {
        profilePreferences().edit().putString(SUBSCRIPTION_TYPE_FP, PREMIUM_SUBSCRIPTION_TYPE).commit()
        val activity = clickPremiumFeature()
        // For a premium profile the click shows no snackbar and adds no fragment.
        assertNull(activity.findViewById(MaterialR.id.snackbar_text))
        assertTrue(activity.supportFragmentManager.fragments.isEmpty())
    }
}
