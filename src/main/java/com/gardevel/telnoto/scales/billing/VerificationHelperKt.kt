/*
 * Stored subscription type values, where only PREMIUM unlocks premium features.
 */
package com.gardevel.telnoto.scales.billing

const val FREE_SUBSCRIPTION_TYPE = "FREE"
const val PREMIUM_SUBSCRIPTION_TYPE = "PREMIUM"
