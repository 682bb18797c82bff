/*
 * Builds the base Persian RuleNote list and six more lists, each made by calling modulateScale on
 * that base with a degree value from 2.0 to 7.0. Editing the base list therefore changes all seven
 * lists.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Persian Scales
 ***********************************************/

internal object PersianScales {

    val persianCategory = getScalesByCategoryResId(R.string.persian_scales_group)

    /**
     * The second values run from 1.0 to 7.0 in order, so every argument passed to modulateScale
     * below matches an entry in this list.
     */
    val persianScaleMode1 = listOf(
        RuleNote(0, 1.0, false, ChordType.AUG),
        RuleNote(1, 2.0, true, ChordType.MINOR),
        RuleNote(4, 3.0, false, ChordType.MAJOR),
        RuleNote(5, 4.0, true, ChordType.MINOR),
        RuleNote(6, 5.0, false, ChordType.SUS2),
        RuleNote(8, 6.0, false, ChordType.AUG),
        RuleNote(11, 7.0, false, ChordType.SUS2)
    )

    val persianScaleMode2 = modulateScale(persianScaleMode1, 2.0)
    val persianScaleMode3 = modulateScale(persianScaleMode1, 3.0)
    val persianScaleMode4 = modulateScale(persianScaleMode1, 4.0)
    val persianScaleMode5 = modulateScale(persianScaleMode1, 5.0)
    val persianScaleMode6 = modulateScale(persianScaleMode1, 6.0)
    val persianScaleMode7 = modulateScale(persianScaleMode1, 7.0)
}
