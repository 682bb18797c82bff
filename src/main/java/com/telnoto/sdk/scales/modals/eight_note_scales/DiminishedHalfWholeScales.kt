/*
 * Builds the half-whole diminished scale as one list of eight RuleNote entries and derives each
 * other mode by passing one of its degree values to modulateScale.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/**
 * Diminished (half-whole) octatonic scale.
 * Modes 2 to 8 are derived from mode 1 starting at the given degree.
 **/
object DiminishedHalfWholeScales {
    val dimHalfWholeCategory = getScalesByCategoryResId(R.string.diminished_half_whole_scales_group)
    /**
     * Every entry has the same boolean and ChordType.DIM, so only offsets and degree values
     * differ. Offsets climb in steps of 1,2,1,2,1,2,1 semitones, and offset 3 takes degree 2.90,
     * between 2.00 and 3.00.
     */
    val dimHalfWholeScaleMode1 = listOf(
        RuleNote(0,1.00,true,ChordType.DIM),
        RuleNote(1,2.00,true,ChordType.DIM),
        RuleNote(3,2.90,true,ChordType.DIM),
        RuleNote(4,3.00,true,ChordType.DIM),
        RuleNote(6,4.00,true,ChordType.DIM),
        RuleNote(7,5.00,true,ChordType.DIM),
        RuleNote(9,6.00,true,ChordType.DIM),
        RuleNote(10,7.00,true,ChordType.DIM)
    )
    val dimHalfWholeScaleMode2 = dimHalfWholeScaleMode1.modulateScale(2.0)
    /**
     * 2.9 picks the offset-3 note, so the 3.0 on the next line is a different starting note.
     */
    val dimHalfWholeScaleMode3 = dimHalfWholeScaleMode1.modulateScale(2.9)
    val dimHalfWholeScaleMode4 = dimHalfWholeScaleMode1.modulateScale(3.0)
    val dimHalfWholeScaleMode5 = dimHalfWholeScaleMode1.modulateScale(4.0)
    val dimHalfWholeScaleMode6 = dimHalfWholeScaleMode1.modulateScale(5.0)
    val dimHalfWholeScaleMode7 = dimHalfWholeScaleMode1.modulateScale(6.0)
    val dimHalfWholeScaleMode8 = dimHalfWholeScaleMode1.modulateScale(7.0)
}
