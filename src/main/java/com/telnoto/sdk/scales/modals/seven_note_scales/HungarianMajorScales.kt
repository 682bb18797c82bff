/*
 * Defines the Hungarian major family as data. The code holds a hand-written seven-entry base list
 * and six lists that modulateScale derives from it, one for each of degrees 2.0 through 7.0. It
 * also holds the category's Scale list, read through getScalesByCategoryResId. Everything is
 * evaluated once, in declaration order, on first access to the object. Each derived list reads
 * hungarianMajorScale, so the base list must stay declared before them.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object HungarianMajorScales {

    /**
     * Resolved from the category string resource when the object initializes; later reads reuse
     * the stored list.
     */
    val hungarianMajorCategory: List<Scale> = getScalesByCategoryResId(R.string.hungarian_major_scales_group)
    /**
     * Degrees go 1.0 to 7.0 in order, paired with first arguments 0, 3, 4, 6, 7, 9 and 10.
     */
    val hungarianMajorScale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(3, degree = 2.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(4, degree = 3.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(6, degree = 4.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(7, degree = 5.0, isMinor = true, chordType = ChordType.MINOR_S5),
        RuleNote(9, degree = 6.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(10, degree = 7.0, isMinor = true, chordType = ChordType.SUS4B5)
    )
    /**
     * The Double passed matches a degree in hungarianMajorScale; the six calls cover 2.0 through
     * 7.0.
     */
    val altB6B7Scale: List<RuleNote> = hungarianMajorScale.modulateScale(2.0)
    val locrianBe2Be7Scale: List<RuleNote> = hungarianMajorScale.modulateScale(3.0)
    val altBe6: List<RuleNote> = hungarianMajorScale.modulateScale(4.0)
    val melodicAugmented: List<RuleNote> = hungarianMajorScale.modulateScale(5.0)
    val dorianB2S4: List<RuleNote> = hungarianMajorScale.modulateScale(6.0)
    val lydianAugmentedS3: List<RuleNote> = hungarianMajorScale.modulateScale(7.0)

}
