/*
 * Checks premium status from the subscription type stored in shared preferences and gates premium
 * features. The preferences are injected lazily from Koin on first use. When a premium feature is
 * tapped, premium users only get an analytics event. Other users get an interest event and a long
 * snackbar whose action logs a subscribe event and opens the shopping dialog.
 */
package com.gardevel.telnoto.scales.billing

import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.InterestEvent
import com.google.android.material.snackbar.Snackbar
import com.gardevel.telnoto.scales.R
import org.koin.java.KoinJavaComponent

object VerificationHelper {
    private val preferences: SharedPreferences by KoinJavaComponent.inject(SharedPreferences::class.java)
    
    /**
     * A missing key reads as FREE, so only an exact PREMIUM value counts as premium.
     */
    fun isProfilePremium(): Boolean =
        (preferences.getString(SUBSCRIPTION_TYPE_FP, FREE_SUBSCRIPTION_TYPE) == PREMIUM_SUBSCRIPTION_TYPE)

    fun onPremiumFeatureClick(
        activity: FragmentActivity,
        view: View,
        interestEvent: InterestEvent
    ) {
        if (isProfilePremium()) {
            AnalyticsHelper.logPremiumEvent(interestEvent)
        } else {
            AnalyticsHelper.logInterestEvent(interestEvent)
            val snackbar = Snackbar.make(
                view,
                R.string.premium_feature_message,
                Snackbar.LENGTH_LONG
            )
            // The dialog is shown on the activity's fragment manager with an empty tag.
            snackbar.setAction(R.string.premium_expiration_action) {
                AnalyticsHelper.logSubscribeEvent(interestEvent)
                ShoppingFragmentDialog().show(activity.supportFragmentManager, "")
            }
            snackbar.show()
        }
    }
}
