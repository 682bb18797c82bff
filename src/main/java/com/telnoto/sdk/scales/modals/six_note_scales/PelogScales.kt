/*
 * Holds one six-note scale as RuleNote entries and derives five more modes from it by passing
 * modulateScale a degree number from 2.0 to 6.0.
 */
package com.telnoto.sdk.scales.modals.six_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

object PelogScales {

    val pelogCategory = getScalesByCategoryResId(R.string.pelog_scales_group)

    /**
     * First arguments rise 0, 1, 3, 4, 7, 8, and second arguments number the degrees 1.0 to 6.0,
     * matching the values passed to modulateScale.
     */
    val pelogScale =
        listOf(
            RuleNote(0, 1.0, true, ChordType.MINOR),
            RuleNote(1, 2.0, true, ChordType.MINOR_MAJ7),
            RuleNote(3, 3.0, false, ChordType.MAJOR6_NOT5),
            RuleNote(4, 4.0, false, ChordType.AUG),
            RuleNote(7, 5.0, true, ChordType.SUS4B5),
            RuleNote(8, 6.0, false, ChordType.MAJOR)
        )

    val pelogScaleMode2 = pelogScale.modulateScale(2.0)

    val pelogScaleMode3 = pelogScale.modulateScale(3.0)

    val pelogScaleMode4 = pelogScale.modulateScale(4.0)

    val pelogScaleMode5 = pelogScale.modulateScale(5.0)

    val pelogScaleMode6 = pelogScale.modulateScale(6.0)
}
