/*
 * These are the event names that AnalyticsHelper's interest, premium, subscribe and usage methods
 * log under.
 */
@file:JvmName("AnalyticsHelperKt")

package com.telnoto.sdk.social.analytics

const val INTEREST_EVENT = "premium_interest"
const val PREMIUM_EVENT = "premium_usage"
const val SUBSCRIPTION_EVENT = "subscription_attempt"
const val USAGE_EVENT = "usage_action"
