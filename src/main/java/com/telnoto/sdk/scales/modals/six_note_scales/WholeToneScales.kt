/*
 * Holds a six-note scale with evenly spaced entries and derives five further modes from it by
 * passing modulateScale a degree number from 2.0 to 6.0.
 */
package com.telnoto.sdk.scales.modals.six_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

object WholeToneScales {

    val wholeToneCategory = getScalesByCategoryResId(R.string.whole_tone_scales_group)

    /**
     * Entries step by 2 from 0 to 10, each with AUG and false, so every entry differs only in its
     * offset and degree number.
     */
    val wholeToneScale =
        listOf(
            RuleNote(0, 1.0, false, ChordType.AUG),
            RuleNote(2, 2.0, false, ChordType.AUG),
            RuleNote(4, 3.0, false, ChordType.AUG),
            RuleNote(6, 4.0, false, ChordType.AUG),
            RuleNote(8, 5.0, false, ChordType.AUG),
            RuleNote(10, 6.0, false, ChordType.AUG)
        )

    val wholeToneScaleMode2 = wholeToneScale.modulateScale(2.0)

    val wholeToneScaleMode3 = wholeToneScale.modulateScale(3.0)

    val wholeToneScaleMode4 = wholeToneScale.modulateScale(4.0)

    val wholeToneScaleMode5 = wholeToneScale.modulateScale(5.0)

    val wholeToneScaleMode6 = wholeToneScale.modulateScale(6.0)
}
