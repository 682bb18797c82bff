/*
 * Sends analytics events to Firebase Analytics through one shared instance. Each log method builds
 * a Bundle whose item_name or screen_name is the lowercased enum constant name and logs it under a
 * fixed event name. Interest, premium and subscribe events all take InterestEvent and differ only
 * in the event name from AnalyticsHelperKt.
 */
package com.telnoto.sdk.social.analytics

import android.os.Bundle
import com.telnoto.sdk.social.analytics.model.InterestEvent
import com.telnoto.sdk.social.analytics.model.ScreenEvent
import com.telnoto.sdk.social.analytics.model.UsageEvent
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

object AnalyticsHelper {

    private var firebaseAnalytics = Firebase.analytics

    fun logScreenEvent(event: ScreenEvent) {
        val bundle = Bundle().apply {
            // The value comes from name, not screenName, so MAIN_SCREEN is sent as main_screen.
            putString("screen_name", event.name.lowercase())
        }
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    fun logInterestEvent(event: InterestEvent) {
        val bundle = Bundle().apply {
            putString("item_name", event.name.lowercase())
        }
        firebaseAnalytics.logEvent(INTEREST_EVENT, bundle)
    }

    fun logPremiumEvent(event: InterestEvent) {
        val bundle = Bundle().apply {
            putString("item_name", event.name.lowercase())
        }
        firebaseAnalytics.logEvent(PREMIUM_EVENT, bundle)
    }

    fun logSubscribeEvent(event: InterestEvent) {
        val bundle = Bundle().apply {
            putString("item_name", event.name.lowercase())
        }
        firebaseAnalytics.logEvent(SUBSCRIPTION_EVENT, bundle)
    }

    fun logUsageEvent(event: UsageEvent, extra: String? = null) {
        val bundle = Bundle().apply {
            putString("item_name", event.name.lowercase())
            // A null or empty extra leaves out the value key, so the bundle then holds only
            // item_name.
            if (!extra.isNullOrEmpty()) {
                putString("value", extra)
            }
        }
        firebaseAnalytics.logEvent(USAGE_EVENT, bundle)
    }
}
