/*
 * Builds the bebop major scale as one list of eight RuleNote entries, then derives each other mode
 * by passing one of that list's degree values to modulateScale.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/**
 * Bebop Major: a major scale with an added passing tone between the 5th and 6th degrees.
 * Modes 2 to 8 are derived from mode 1 starting at the given degree.
 **/
object BebopMajorScales {
    val bebopMajorCategory = getScalesByCategoryResId(R.string.bebop_major_scales_group)
    /**
     * Must stay above the mode vals, because object properties initialize in declaration order and
     * every later line reads this list. The added tone at semitone offset 8 takes degree 5.90,
     * which falls between 5.00 and 6.00.
     */
    val bebopMajorScaleMode1 = listOf(
        RuleNote(0,1.00,false, ChordType.MAJOR_MAJ7),
        RuleNote(2,2.00,true, ChordType.MINOR),
        RuleNote(4,3.00,true, ChordType.MINOR_B6),
        RuleNote(5,4.00,false, ChordType.MAJOR_MAJ7),
        RuleNote(7,5.00,false, ChordType.MAJOR6),
        RuleNote(8,5.90,true, ChordType.DIM),
        RuleNote(9,6.00,true, ChordType.MINOR),
        RuleNote(11,7.00,false, ChordType.DIM)
    )
    val bebopMajorScaleMode2 =  bebopMajorScaleMode1.modulateScale(2.0)
    val bebopMajorScaleMode3 =  bebopMajorScaleMode1.modulateScale(3.0)
    val bebopMajorScaleMode4 =  bebopMajorScaleMode1.modulateScale(4.0)
    val bebopMajorScaleMode5 =  bebopMajorScaleMode1.modulateScale(5.0)
    /**
     * 5.9 is the degree value of the added tone at offset 8, so this mode starts on that note.
     */
    val bebopMajorScaleMode6 =  bebopMajorScaleMode1.modulateScale(5.9)
    val bebopMajorScaleMode7 =  bebopMajorScaleMode1.modulateScale(6.0)
    val bebopMajorScaleMode8 =  bebopMajorScaleMode1.modulateScale(7.0)
}
