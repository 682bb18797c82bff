/*
 * Defines the Ionian b5 family as data. It holds a seven-entry base list and six lists that
 * modulateScale derives from it for degrees 2.0 to 7.0. It also holds the category's Scale list.
 * Kotlin initializes the object's properties once, in the order written, on first use. The derived
 * lists depend on ionianB5Scale being initialized first.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object IonianB5Scales {

    /**
     * Looked up a single time, during object initialization, using the ionian b5 category string
     * resource.
     */
    val ionianB5Category: List<Scale> = getScalesByCategoryResId(R.string.ionian_b5_scales_group)
    /**
     * The seven entries carry degrees 1.0 to 7.0, and their first arguments climb from 0 to 11.
     */
    val ionianB5Scale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = false, chordType = ChordType.MAJOR_B5),
        RuleNote(2, degree = 2.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(4, degree = 3.0, isMinor = false, chordType = ChordType.SUS2),
        RuleNote(5, degree = 4.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(6, degree = 5.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(9, degree = 6.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(11, degree = 7.0, isMinor = true, chordType = ChordType.MINOR)
    )

    /**
     * Each of the six calls passes a degree found in ionianB5Scale, from 2.0 to 7.0.
     */
    val dorianB4Scale: List<RuleNote> = ionianB5Scale.modulateScale(2.0)
    val phrygianB3Scale: List<RuleNote> = ionianB5Scale.modulateScale(3.0)
    val lydianB2Scale: List<RuleNote> = ionianB5Scale.modulateScale(4.0)
    val superLydianAugmentedScale: List<RuleNote> = ionianB5Scale.modulateScale(5.0)
    val aeolianB5Scale: List<RuleNote> = ionianB5Scale.modulateScale(6.0)
    val locrianB6Scale: List<RuleNote> = ionianB5Scale.modulateScale(7.0)

}
