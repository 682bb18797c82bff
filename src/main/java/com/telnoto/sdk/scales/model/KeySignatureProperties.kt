/*
 * Groups key-signature flags; the two formatting flags default to true and all the others default
 * to false.
 */
package com.telnoto.sdk.scales.model

data class KeySignatureProperties(
    val stillKeySignature: Boolean = false,
    val isKeyToneSharp: Boolean = false,
    val sequenceTonesFormating: Boolean = true,
    val removeDoubleToneFormat: Boolean = true,
    val hasFlats: Boolean = false,
    val hasSharps: Boolean = false,
    val hasDoubleFlats: Boolean = false,
    val hasDoubleSharps: Boolean = false
)
