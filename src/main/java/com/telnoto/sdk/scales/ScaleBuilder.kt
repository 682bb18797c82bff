/*
 * Builds a ScaleSetup from a Scale, an index into its key navigation tones and an octave. The
 * index is checked, turned into a Tone and then a Note, and paired with a sharp-or-flat choice; no
 * state is kept between calls.
 */
package com.telnoto.sdk.scales

import android.util.Log
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.model.ScaleSetup
import com.telnoto.sdk.scales.model.type.Scale

object ScaleBuilder {

    fun getScaleConfiguration(
        scale: Scale,
        keyNavIndex: Int,
        octave: Int,
        includeEightGrade: Boolean = false
    ): ScaleSetup {
        val keyNavigation = scale.keyNavigation
        if (keyNavIndex < 0 || keyNavIndex >= keyNavigation.size) {
            throw Exception("Invalid Key navigation: $keyNavIndex. it should be a value between 0 and ${keyNavigation.size} ")
        }

        val tone: Tone = keyNavigation[keyNavIndex]
        Log.i("ScaleBuilder", " keyNavIndex < scale.getDefaultNavigationIndex() = $keyNavIndex < ${scale.defaultNavigationIndex}")
        // An index below the default index means sharps and one above it means flats. With a
        // default of 5, index 3 gives true, 7 gives false, and 5 uses the key signature.
        val isSharpMode =
            if (keyNavIndex == scale.defaultNavigationIndex) {
                scale.keySignatureProperties().isKeyToneSharp
            } else if (keyNavIndex < scale.defaultNavigationIndex) {
                true
            } else {
                false
            }
        Log.i("ScaleBuilder", " isSharpMode $isSharpMode ")
        val note = Note(tone, octave)
        return ScaleSetup(isSharpMode, note, scale, keyNavIndex, includeEightGrade)
    }
}
