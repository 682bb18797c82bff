/*
 * Defines the harmonic major category and seven modes: a literal first list, and six lists derived
 * from it with modulateScale for toMode 2.0 through 7.0. The derived lists depend on the literal
 * one being initialized first, which the declaration order guarantees when the object loads.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object HarmonicMajorScales {

    val harmonicMajorCategory: List<Scale> =
        getScalesByCategoryResId(R.string.harmonic_major_scales_group)

    /**
     * Major Harmonic Scale Mode 1
     */
    val harmonicMajorScale: List<RuleNote> = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR),
        RuleNote(2, 2.0, true, ChordType.DIM),
        RuleNote(4, 3.0, true, ChordType.MINOR),
        RuleNote(5, 4.0, true, ChordType.MINOR),
        RuleNote(7, 5.0, false, ChordType.MAJOR),
        RuleNote(8, 6.0, false, ChordType.AUG),
        RuleNote(11, 7.0, true, ChordType.DIM)
    )

    /**
     * Major Harmonic Scale Mode 2
     */
    val harmonicMajorMode2: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 2.0)

    /**
     * Major Harmonic Scale Mode 3
     */
    val harmonicMajorMode3: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 3.0)

    /**
     * Major Harmonic Scale Mode 4
     */
    val harmonicMajorMode4: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 4.0)

    /**
     * Major Harmonic Scale Mode 5
     */
    val harmonicMajorMode5: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 5.0)

    /**
     * Major Harmonic Scale Mode 6
     */
    val harmonicMajorMode6: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 6.0)

    /**
     * Major Harmonic Scale Mode 7
     */
    val harmonicMajorMode7: List<RuleNote> = harmonicMajorScale.modulateScale(toMode = 7.0)

}
