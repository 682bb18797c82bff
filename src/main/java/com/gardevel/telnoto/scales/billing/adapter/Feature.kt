/*
 * Immutable value holding a feature label and its premium and free flags.
 */
package com.gardevel.telnoto.scales.billing.adapter

data class Feature(val feature: String, val premium: Boolean, val free: Boolean) {
}
