/*
 * Defines the bebop Dorian modes in the same shape as the dominant ones: mode 1 is an explicit
 * RuleNote table, and modes 2 to 8 come from modulateScale. The category list is filtered from
 * Scale entries by the bebop Dorian group resource when the object initialises.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object BebopDorianScales {

    /** Modes **/
    val bebopDorianCategory: List<Scale> =
        getScalesByCategoryResId(R.string.bebop_dorian_scales_group)

    /**
     * Compared with the bebop dominant table, only the third row's integer differs (3 rather than
     * 4). The Double column is unchanged, so the modulateScale arguments below match.
     */
    val bebopDorianScaleMode1 = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR6),
        RuleNote(2, 2.0, true, ChordType.MINOR_B6),
        RuleNote(3, 3.0, false, ChordType.MAJOR_MAJ7),
        RuleNote(5, 4.0, false, ChordType.MAJOR6),
        RuleNote(7, 5.0, true, ChordType.MINOR_B6),
        RuleNote(9, 6.0, true, ChordType.DIM),
        RuleNote(10, 6.9, false, ChordType.MAJOR_MAJ7),
        RuleNote(11, 7.0, true, ChordType.DIM)
    )

    val bebopDorianScaleMode2 = modulateScale(bebopDorianScaleMode1, 2.0)

    val bebopDorianScaleMode3 = modulateScale(bebopDorianScaleMode1, 3.0)

    val bebopDorianScaleMode4 = modulateScale(bebopDorianScaleMode1, 4.0)

    val bebopDorianScaleMode5 = modulateScale(bebopDorianScaleMode1, 5.0)

    val bebopDorianScaleMode6 = modulateScale(bebopDorianScaleMode1, 6.0)

    /**
     * Mode 7 uses 6.9, the seventh row's value, not 7.0.
     */
    val bebopDorianScaleMode7 = modulateScale(bebopDorianScaleMode1, 6.9)

    val bebopDorianScaleMode8 = modulateScale(bebopDorianScaleMode1, 7.0)
}
