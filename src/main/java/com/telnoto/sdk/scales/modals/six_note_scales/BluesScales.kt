/*
 * Declares blues RuleNote lists in harmony and melody pairs for a major mode, a minor mode and a
 * major country style, plus a category from a string resource. None of these lists comes from
 * modulateScale, so each one is written out entry by entry.
 */
package com.telnoto.sdk.scales.modals.six_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Blues Scales
 ***********************************************/

internal object BluesScales {

    val bluesCategory = getScalesByCategoryResId(R.string.blues_scales_group)

    /**
     * Seven entries with degrees 1.0 to 7.0, every flag false, and MAJOR7 on every entry except
     * the last, which is DIM7.
     */
    val bluesMajorModeScaleHarmony = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR7),
        RuleNote(2, 2.0, false, ChordType.MAJOR7),
        RuleNote(4, 3.0, false, ChordType.MAJOR7),
        RuleNote(5, 4.0, false, ChordType.MAJOR7),
        RuleNote(7, 5.0, false, ChordType.MAJOR7),
        RuleNote(9, 6.0, false, ChordType.MAJOR7),
        RuleNote(11, 7.0, false, ChordType.DIM7)
    )

    /**
     * The entry at first value 6 carries 777.0 in place of a degree, outside the 1.0 to 7.0 range,
     * and degrees 2.0 and 6.0 do not appear.
     */
    val bluesMajorModeScaleMelody = listOf(
        RuleNote(0, 1.0, true, ChordType.MAJOR7),
        RuleNote(3, 3.0, false, ChordType.MAJOR7),
        RuleNote(5, 4.0, true, ChordType.MAJOR7),
        RuleNote(6, 777.0, false, ChordType.MAJOR7),
        RuleNote(7, 5.0, true, ChordType.MAJOR7),
        RuleNote(10, 7.0, false, ChordType.DIM7)
    )

    /**
     * Uses the same first and second values as bluesMajorModeScaleHarmony, but every flag is true
     * and MINOR7 replaces MAJOR7.
     */
    val bluesMinorModeScaleHarmony = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR7),
        RuleNote(2, 2.0, true, ChordType.MINOR7),
        RuleNote(4, 3.0, true, ChordType.MINOR7),
        RuleNote(5, 4.0, true, ChordType.MINOR7),
        RuleNote(7, 5.0, true, ChordType.MINOR7),
        RuleNote(9, 6.0, true, ChordType.MINOR7),
        RuleNote(11, 7.0, true, ChordType.DIM7)
    )

    /**
     * Matches bluesMajorModeScaleMelody except at first value 6, where FIFTH replaces MAJOR7.
     */
    val bluesMinorModeScaleMelody = listOf(
        RuleNote(0, 1.0, true, ChordType.MAJOR7),
        RuleNote(3, 3.0, false, ChordType.MAJOR7),
        RuleNote(5, 4.0, true, ChordType.MAJOR7),
        RuleNote(6, 777.0, false, ChordType.FIFTH),
        RuleNote(7, 5.0, true, ChordType.MAJOR7),
        RuleNote(10, 7.0, false, ChordType.DIM7)
    )

    /**
     * Identical, entry for entry, to bluesMajorModeScaleHarmony.
     */
    val bluesMajorCountryScaleHarmony = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR7),
        RuleNote(2, 2.0, false, ChordType.MAJOR7),
        RuleNote(4, 3.0, false, ChordType.MAJOR7),
        RuleNote(5, 4.0, false, ChordType.MAJOR7),
        RuleNote(7, 5.0, false, ChordType.MAJOR7),
        RuleNote(9, 6.0, false, ChordType.MAJOR7),
        RuleNote(11, 7.0, false, ChordType.DIM7)
    )

    /**
     * Built with mutableListOf, so adding or removing entries changes the one shared instance that
     * every reader of this object sees. Its 777.0 entry sits at first value 3.
     */
    val bluesMajorCountryScaleMelody = mutableListOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR7),
        RuleNote(2, 2.0, true, ChordType.MAJOR7),
        RuleNote(3, 777.0, false, ChordType.FIFTH),
        RuleNote(4, 3.0, true, ChordType.MAJOR7),
        RuleNote(7, 5.0, false, ChordType.MAJOR7),
        RuleNote(9, 6.0, true, ChordType.MAJOR7)
    )
}
