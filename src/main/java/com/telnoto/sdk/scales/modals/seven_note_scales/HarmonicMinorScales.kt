/*
 * Defines the harmonic minor family as fixed data. It holds a seven-entry base list of RuleNote
 * values and six more lists made by calling modulateScale on that base with the degrees 2.0 to
 * 7.0. It also holds the Scale list for its category resource. Kotlin initializes these properties
 * once, top to bottom, when the object is first used. Each derived list therefore needs the base
 * list to stay declared above it.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object HarmonicMinorScales {

    /**
     * Computed once, at object initialization, by looking up the category string resource through
     * getScalesByCategoryResId.
     */
    val harmonicMinorCategory: List<Scale> = getScalesByCategoryResId(R.string.harmonic_minor_scales_group)
    /**
     * Entries run from degree 1.0 to 7.0, and their first arguments rise from 0 to 11 with no
     * repeats.
     */
    val harmonicMinorScale: List<RuleNote> = listOf(
        RuleNote(0, degree = 1.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(2, degree = 2.0, isMinor = true, chordType = ChordType.DIM),
        RuleNote(3, degree = 3.0, isMinor = false, chordType = ChordType.AUG),
        RuleNote(5, degree = 4.0, isMinor = true, chordType = ChordType.MINOR),
        RuleNote(7, degree = 5.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(8, degree = 6.0, isMinor = false, chordType = ChordType.MAJOR),
        RuleNote(11, degree = 7.0, isMinor = true, chordType = ChordType.DIM)
    )
    /**
     * Each argument is one of the base list's degree values, from 2.0 upward; 1.0 is never passed.
     */
    val harmonicMinorMode2: List<RuleNote> = harmonicMinorScale.modulateScale(2.0)
    val harmonicMinorMode3: List<RuleNote> = harmonicMinorScale.modulateScale(3.0)
    val harmonicMinorMode4: List<RuleNote> = harmonicMinorScale.modulateScale(4.0)
    val harmonicMinorMode5: List<RuleNote> = harmonicMinorScale.modulateScale(5.0)
    val harmonicMinorMode6: List<RuleNote> = harmonicMinorScale.modulateScale(6.0)
    val harmonicMinorMode7: List<RuleNote> = harmonicMinorScale.modulateScale(7.0)

}
