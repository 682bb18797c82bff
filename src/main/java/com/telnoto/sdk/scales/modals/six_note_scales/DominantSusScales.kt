/*
 * Defines a six-entry dominant sus base list, five lists derived from it by modulateScale, and a
 * category from a string resource.
 */
package com.telnoto.sdk.scales.modals.six_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Dominant Sus Scales
 ***********************************************/
internal object DominantSusScales {

    val dominantSusCategory = getScalesByCategoryResId(R.string.dominant_sus_scales_group)

    /**
     * No entry carries degree 3.0, so the degrees here are 1, 2, 4, 5, 6 and 7.
     */
    val dominantSusScale = listOf(
        RuleNote(0, 1.0, false, ChordType.SUS2),
        RuleNote(2, 2.0, true, ChordType.MINOR),
        RuleNote(5, 4.0, false, ChordType.MAJOR),
        RuleNote(7, 5.0, true, ChordType.MINOR),
        RuleNote(9, 6.0, true, ChordType.MINOR7_S5),
        RuleNote(10, 7.0, false, ChordType.MAJOR)
    )

    val dominantSusScaleMode2 = modulateScale(dominantSusScale, 2.0)
    /**
     * Passes 4.0 rather than 3.0 because the base list has no degree 3.0, so from this line on
     * each Mode number is one below its argument.
     */
    val dominantSusScaleMode3 = modulateScale(dominantSusScale, 4.0)
    val dominantSusScaleMode4 = modulateScale(dominantSusScale, 5.0)
    val dominantSusScaleMode5 = modulateScale(dominantSusScale, 6.0)
    val dominantSusScaleMode6 = modulateScale(dominantSusScale, 7.0)
}
