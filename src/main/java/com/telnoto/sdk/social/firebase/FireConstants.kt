/*
 * Names the two subscription type strings, premium and free.
 */
package com.telnoto.sdk.social.firebase

const val PREMIUM_SUBSCRIPTION_TYPE = "PREMIUM"
const val FREE_SUBSCRIPTION_TYPE = "FREE"
