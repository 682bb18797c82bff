/*
 * Defines the Locrian be7 family. The code holds a literal seven-entry base list and six lists
 * that modulateScale builds from it at the degrees 2.0 through 7.0. It also holds the category's
 * Scale list. Every property is computed once, in source order, when the object is first touched.
 * The derived values must therefore stay below locrianBe7Scale.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object LocrianBe7Scales {

    /**
     * Built once at object initialization from the locrian be7 category string resource.
     */
    val locrianBe7Category: List<Scale> = getScalesByCategoryResId(R.string.locrian_be7_scales_group)
    /**
     * Degrees 1.0 to 7.0 in order; the first arguments are 0, 1, 3, 5, 6, 8 and 11.
     */
    val locrianBe7Scale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(1, degree = 2.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(3, degree = 3.0, isMinor = true, chordType = ChordType.MINOR_S5),
        RuleNote(5, degree = 4.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(6, degree = 5.0, isMinor = false, chordType = ChordType.SUS2),
        RuleNote(8, degree = 6.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(11, degree = 7.0, isMinor = false, chordType = ChordType.MAJOR)
    )
    /**
     * The degrees passed, 2.0 to 7.0, each match an entry's degree in locrianBe7Scale.
     */
    val ionianS6cale: List<RuleNote> = locrianBe7Scale.modulateScale(2.0)
    val dorianAugScale: List<RuleNote> = locrianBe7Scale.modulateScale(3.0)
    val phrygianS4Scale: List<RuleNote> = locrianBe7Scale.modulateScale(4.0)
    val lydianS3Scale: List<RuleNote> = locrianBe7Scale.modulateScale(5.0)
    val dominantS2Scale: List<RuleNote> = locrianBe7Scale.modulateScale(6.0)
    val altScale: List<RuleNote> = locrianBe7Scale.modulateScale(7.0)

}
