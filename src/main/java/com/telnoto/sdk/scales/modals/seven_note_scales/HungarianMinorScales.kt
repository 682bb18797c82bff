/*
 * Defines the Hungarian minor family. It holds one literal base list of seven RuleNote entries and
 * six lists that modulateScale produces from it at the degrees 2.0 to 7.0. The category's Scale
 * list comes from getScalesByCategoryResId. All values are built a single time, top to bottom,
 * when the object is first referenced. Moving a derived property above hungarianMinorScale would
 * make it read the base before that base is set.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object HungarianMinorScales {

    /**
     * Filled once, when the object is set up, from the hungarian minor category string resource.
     */
    val hungarianMinorCategory: List<Scale> = getScalesByCategoryResId(R.string.hungarian_minor_scales_group)
    /**
     * Sorted by degree 1.0 to 7.0, with first arguments 0, 2, 3, 6, 7, 8 and 11.
     */
    val hungarianMinorScale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(2, degree = 2.0, isMinor = false, chordType = ChordType.MAJOR_B5),
        RuleNote(3, degree = 3.0, isMinor = false, chordType = ChordType.AUG),
        RuleNote(6, degree = 4.0, isMinor = false, chordType = ChordType.SUS4B5),
        RuleNote(7, degree = 5.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(8, degree = 6.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(11, degree = 7.0, isMinor = true, chordType = ChordType.MINOR)
    )
    /**
     * Each call takes a degree that exists in the base list; 2.0 here, and 3.0 to 7.0 below.
     */
    val orientalScale: List<RuleNote> = hungarianMinorScale.modulateScale(2.0)
    val jónicaugmentedS2: List<RuleNote> = hungarianMinorScale.modulateScale(3.0)
    val locrianB3B7Scale: List<RuleNote> = hungarianMinorScale.modulateScale(4.0)
    val doubleHarmonicScale: List<RuleNote> = hungarianMinorScale.modulateScale(5.0)
    val lydianS6S2Scale: List<RuleNote> = hungarianMinorScale.modulateScale(6.0)
    val alt5B7Scale: List<RuleNote> = hungarianMinorScale.modulateScale(7.0)

}
