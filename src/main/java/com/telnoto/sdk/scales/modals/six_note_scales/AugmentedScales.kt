/*
 * Defines a six-entry base list in which every entry uses ChordType.AUG and false, and five lists
 * derived from it with modulateScale.
 */
package com.telnoto.sdk.scales.modals.six_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/***********************************************
 * Augmented Scales
 ***********************************************/
internal object AugmentedScales {

    val augmentedCategory = getScalesByCategoryResId(R.string.augmented_scales_group)

    /**
     * No entry carries degree 4.0, so the second values run 1, 2, 3, 5, 6 and 7.
     */
    val augmentedScale = listOf(
        RuleNote(0, 1.0, false, ChordType.AUG),
        RuleNote(3, 2.0, false, ChordType.AUG),
        RuleNote(4, 3.0, false, ChordType.AUG),
        RuleNote(7, 5.0, false, ChordType.AUG),
        RuleNote(8, 6.0, false, ChordType.AUG),
        RuleNote(11, 7.0, false, ChordType.AUG)
    )

    val augmentedScaleMode2 = modulateScale(augmentedScale, 2.0)
    val augmentedScaleMode3 = modulateScale(augmentedScale, 3.0)
    /**
     * The argument skips 4.0 to match the base list, so from this line on each Mode number is one
     * below its argument; for example, Mode4 passes 5.0.
     */
    val augmentedScaleMode4 = modulateScale(augmentedScale, 5.0)
    val augmentedScaleMode5 = modulateScale(augmentedScale, 6.0)
    val augmentedScaleMode6 = modulateScale(augmentedScale, 7.0)
}
