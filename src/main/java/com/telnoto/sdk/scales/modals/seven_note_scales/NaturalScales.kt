/*
 * Defines the natural family: a literal seven-entry ionianScale, six lists that modulateScale
 * derives from it for degrees 2.0 to 7.0, and the category's Scale list. It also adds two alias
 * lists at the end. Initialization runs once, top to bottom, on first use of the object. This
 * order matters twice: the derived lists read ionianScale, and the aliases read ionianScale and
 * aeolianScale, so each must come after what it reads.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object NaturalScales {

    /**
     * Fetched once, during object initialization, from the natural category string resource.
     */
    val naturalCategory: List<Scale> = getScalesByCategoryResId(R.string.natural_scales_group)
    /**
     * Degrees 1.0 to 7.0 in order, paired with first arguments 0, 2, 4, 5, 7, 9 and 11.
     */
    val ionianScale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(2, degree = 2.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(4, degree = 3.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(5, degree = 4.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(7, degree = 5.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(9, degree = 6.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(11, degree = 7.0, isMinor = true, chordType = ChordType.DIM)
    )
    /**
     * Each argument matches a degree in ionianScale, covering 2.0 through 7.0.
     */
    val dorianScale: List<RuleNote> = ionianScale.modulateScale(2.0)
    val phrygianScale: List<RuleNote> = ionianScale.modulateScale(3.0)
    val lydianScale: List<RuleNote> = ionianScale.modulateScale(4.0)
    val mixolydianScale: List<RuleNote> = ionianScale.modulateScale(5.0)
    val aeolianScale: List<RuleNote> = ionianScale.modulateScale(6.0)
    val locrianScale: List<RuleNote> = ionianScale.modulateScale(7.0)

    //Aliases
    val majorScale: List<RuleNote> = ionianScale.toList()
    /**
     * toList gives a new read-only list with the same RuleNote elements. This alias must stay
     * after aeolianScale, which it reads during initialization.
     */
    val minorScale: List<RuleNote> =  aeolianScale.toList()

}
