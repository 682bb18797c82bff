/*
 * Defines the bebop Locrian modes, listed under the bebop Locrian group resource. Mode 1 is an
 * explicit RuleNote table, and modes 2 to 8 are derived from it through modulateScale, all built
 * on first access of the object.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object BebopLocrianBecuadro2Scales {

    /** Modes **/
    val bebopLocrianCategory: List<Scale> =
        getScalesByCategoryResId(R.string.bebop_locrian_scales_group)

    /**
     * The integer column here is 0, 2, 3, 5, 6, 8, 10, 11. The Double column keeps 1.0 to 7.0 with
     * 6.9 as the inserted step, so the arguments passed to modulateScale match those of the other
     * eight-note objects.
     */
    val bebopLocrianScaleMode1 = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR_MAJ7_AUG),
        RuleNote(2, 2.0, false, ChordType.MAJOR_B5),
        RuleNote(3, 3.0, true, ChordType.SUS2),
        RuleNote(5, 4.0, true, ChordType.MINOR),
        RuleNote(6, 5.0, false, ChordType.MAJOR_MAJ7_B5),
        RuleNote(8, 6.0, false, ChordType.MAJOR6),
        RuleNote(10, 6.9, false, ChordType.MAJOR_B6),
        RuleNote(11, 7.0, true, ChordType.MAJOR_MAJ7),
    )

    /**
     * No mode calls modulateScale with 1.0; mode 1 is the table itself.
     */
    val bebopLocrianScaleMode2 = modulateScale(bebopLocrianScaleMode1, 2.0)

    val bebopLocrianScaleMode3 = modulateScale(bebopLocrianScaleMode1, 3.0)

    val bebopLocrianScaleMode4 = modulateScale(bebopLocrianScaleMode1, 4.0)

    val bebopLocrianScaleMode5 = modulateScale(bebopLocrianScaleMode1, 5.0)

    val bebopLocrianScaleMode6 = modulateScale(bebopLocrianScaleMode1, 6.0)

    val bebopLocrianScaleMode7 = modulateScale(bebopLocrianScaleMode1, 6.9)

    val bebopLocrianScaleMode8 = modulateScale(bebopLocrianScaleMode1, 7.0)
}
