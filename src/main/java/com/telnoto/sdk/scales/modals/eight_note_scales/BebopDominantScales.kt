/*
 * Defines the bebop dominant modes as an eight-row RuleNote table for mode 1, with modes 2 to 8
 * derived from it by modulateScale. Every list, and the category list filtered from Scale entries,
 * is built once when the object is first accessed.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object BebopDominantScales {

    /** Modes **/
    val bebopDominantCategory: List<Scale> =
        getScalesByCategoryResId(R.string.bebop_dominant_scales_group)

    /**
     * Both numeric columns rise row by row: the integers run from 0 to 11, and the Doubles run
     * from 1.0 to 7.0, with 6.9 as an extra step between 6.0 and 7.0.
     */
    val bebopDominantScaleMode1 = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR),
        RuleNote(2, 2.0, true, ChordType.MINOR),
        RuleNote(4, 3.0, true, ChordType.MINOR),
        RuleNote(5, 4.0, false, ChordType.MAJOR),
        RuleNote(7, 5.0, false, ChordType.MAJOR),
        RuleNote(9, 6.0, true, ChordType.MINOR),
        RuleNote(10, 6.9, false, ChordType.MAJOR),
        RuleNote(11, 7.0, true, ChordType.DIM),
    )

    /**
     * Each derived mode passes one second-column value of mode 1, so mode 2 uses 2.0, mode 7 uses
     * 6.9 and mode 8 uses 7.0.
     */
    val bebopDominantScaleMode2 = modulateScale(bebopDominantScaleMode1, 2.0)

    val bebopDominantScaleMode3 = modulateScale(bebopDominantScaleMode1, 3.0)

    val bebopDominantScaleMode4 = modulateScale(bebopDominantScaleMode1, 4.0)

    val bebopDominantScaleMode5 = modulateScale(bebopDominantScaleMode1, 5.0)

    val bebopDominantScaleMode6 = modulateScale(bebopDominantScaleMode1, 6.0)

    val bebopDominantScaleMode7 = modulateScale(bebopDominantScaleMode1, 6.9)

    val bebopDominantScaleMode8 = modulateScale(bebopDominantScaleMode1, 7.0)
}
