/*
 * Defines a seven-entry base list of RuleNote values and six variants built from it with
 * modulateScale, all held in one object whose properties are set up in declaration order on its
 * first use. Each variant passes the base list together with one of that list's own degree values,
 * from 2.0 through 7.0.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Neapolitan Major Scale
 ***********************************************/
internal object NeapolitanMajorScales {

    /**
     * Looked up once, when the object is first accessed, from the neapolitan_major_scales_group
     * string resource.
     */
    val neapolitanMajorCategory = getScalesByCategoryResId(R.string.neapolitan_major_scales_group)

    val neapolitanMajorScale = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR),
        RuleNote(1, 2.0, false, ChordType.AUG),
        RuleNote(3, 3.0, false, ChordType.AUG),
        RuleNote(5, 4.0, false, ChordType.MAJOR),
        RuleNote(7, 5.0, false, ChordType.MAJOR_B5),
        RuleNote(9, 6.0, true, ChordType.DIM),
        RuleNote(11, 7.0, false, ChordType.AUG)
    )

    val lydianAugmentedS6Scale = modulateScale(neapolitanMajorScale, 2.0)
    val lydianDominantAugmentedScale = modulateScale(neapolitanMajorScale, 3.0)
    val lydianMinorScale = modulateScale(neapolitanMajorScale, 4.0)
    val majorLocrianScale = modulateScale(neapolitanMajorScale, 5.0)
    val altBe2Scale = modulateScale(neapolitanMajorScale, 6.0)
    val altB3Scale = modulateScale(neapolitanMajorScale, 7.0)
}
