/*
 * Holds a version string and two flags, each with a default.
 */
package com.telnoto.sdk.social.firebase

data class AppProperties(
    val version: String = "",
    val chordExtensions: Boolean = false,
    val inversions: Boolean = false
)
