/*
 * Shared-preferences key that holds the user's stored subscription type string.
 */
package com.gardevel.telnoto.scales.billing

const val SUBSCRIPTION_TYPE_FP = "subscription_type"
