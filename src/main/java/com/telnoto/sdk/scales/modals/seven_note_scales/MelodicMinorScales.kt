/*
 * Defines the melodic minor family as data. It holds a seven-entry base list and six lists that
 * modulateScale makes from it, one per degree from 2.0 to 7.0. It also holds the category's Scale
 * list, fetched through getScalesByCategoryResId. Properties are initialized one time, in
 * declaration order, on the first use of the object. The derived lists rely on melodicMinorScale
 * already being set when they run.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object MelodicMinorScales{

    /**
     * Evaluated once, when the object initializes, from the melodic minor category string
     * resource.
     */
    val melodicMinorCategory: List<Scale> = getScalesByCategoryResId(R.string.melodic_minor_scales_group)
    /**
     * Entries are ordered by degree 1.0 to 7.0, with first arguments 0, 2, 3, 5, 7, 9 and 11.
     */
    val melodicMinorScale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(2, degree = 2.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(3, degree = 3.0, isMinor = false, chordType = ChordType.AUG),
        RuleNote(5, degree = 4.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(7, degree = 5.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(9, degree = 6.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(11, degree = 7.0, isMinor = true, chordType = ChordType.DIM)
    )
    /**
     * Every argument is a degree present in melodicMinorScale; 1.0 is never passed.
     */
    val melodicMinorMode2: List<RuleNote> = melodicMinorScale.modulateScale(2.0)
    val melodicMinorMode3: List<RuleNote> = melodicMinorScale.modulateScale(3.0)
    val melodicMinorMode4: List<RuleNote> = melodicMinorScale.modulateScale(4.0)
    val melodicMinorMode5: List<RuleNote> = melodicMinorScale.modulateScale(5.0)
    val melodicMinorMode6: List<RuleNote> = melodicMinorScale.modulateScale(6.0)
    val melodicMinorMode7: List<RuleNote> = melodicMinorScale.modulateScale(7.0)

}
