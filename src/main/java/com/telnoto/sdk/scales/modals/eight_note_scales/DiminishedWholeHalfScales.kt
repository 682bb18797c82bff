/*
 * Holds one hand-written list of eight RuleNote entries and seven modes computed from it by
 * modulateScale, each keyed by a degree value found in that list.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/**
 * Diminished (whole-half) octatonic scale.
 * Modes 2 to 8 are derived from mode 1 starting at the given degree.
 **/
object DiminishedWholeHalfScales {
    val dimWholeHalfCategory = getScalesByCategoryResId(R.string.diminished_whole_half_scales_group)
    /**
     * Offsets step 2,1,2,1,2,1,2 semitones, and offset 8 takes degree 5.90 so its value stays
     * between 5.00 and 6.00. This list is declared before the modes because the object initializes
     * its properties in order.
     */
    val dimWholeHalfScaleMode1 = listOf(
        RuleNote(0,1.00,false, ChordType.DIM),
        RuleNote(2,2.00,true, ChordType.MINOR),
        RuleNote(3,3.00,true, ChordType.DIM),
        RuleNote(5,4.00,false, ChordType.MINOR),
        RuleNote(6,5.00,true, ChordType.DIM),
        RuleNote(8,5.90,true, ChordType.DIM),
        RuleNote(9,6.00,true, ChordType.DIM),
        RuleNote(11,7.00,false, ChordType.DIM7)
    )
    val dimWholeHalfScaleMode2 = dimWholeHalfScaleMode1.modulateScale(2.0)
    val dimWholeHalfScaleMode3 = dimWholeHalfScaleMode1.modulateScale(3.0)
    val dimWholeHalfScaleMode4 = dimWholeHalfScaleMode1.modulateScale(4.0)
    val dimWholeHalfScaleMode5 = dimWholeHalfScaleMode1.modulateScale(5.0)
    /**
     * 5.9 selects the offset-8 note, while the 6.0 on the next line starts on offset 9.
     */
    val dimWholeHalfScaleMode6 = dimWholeHalfScaleMode1.modulateScale(5.9)
    val dimWholeHalfScaleMode7 = dimWholeHalfScaleMode1.modulateScale(6.0)
    val dimWholeHalfScaleMode8 = dimWholeHalfScaleMode1.modulateScale(7.0)
}
