/*
 * Lists the eight-tone Spanish scale once as RuleNote entries and derives the remaining seven
 * modes from it with modulateScale, with each call keyed by one of that list's degree values.
 */
package com.telnoto.sdk.scales.modals.eight_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId

/**
 * Eight-tone Spanish scale.
 * Modes 2 to 8 are derived from mode 1 starting at the given degree.
 **/
object EightToneSpanishScales {
    /**
     * Evaluated once, when the object is first accessed, through getScalesByCategoryResId with the
     * eight-tone Spanish group string.
     */
    val eightToneSpanishCategory = getScalesByCategoryResId(R.string.eight_tone_spanish_scales_group)
    /**
     * Offsets 0,1,3,4,5,6,8,10 mix one- and two-semitone steps, and offset 3 takes degree 2.90 so
     * it sits between 2.00 and 3.00. This list must precede the mode vals, which read it during
     * initialization.
     */
    val eightToneSpanishScaleMode1 = listOf(
        RuleNote(0,1.00,true,ChordType.MAJOR_B5),
        RuleNote(1,2.00,true,ChordType.MAJOR_MAJ7),
        RuleNote(3,2.90,true,ChordType.MINOR),
        RuleNote(4,3.00,false,ChordType.AUG),
        RuleNote(5,4.00,true,ChordType.MINOR),
        RuleNote(6,5.00,false,ChordType.MAJOR),
        RuleNote(8,6.00,false,ChordType.MAJOR),
        RuleNote(10,7.00,true,ChordType.DIM)
    )
    val eightToneSpanishScaleMode2 = eightToneSpanishScaleMode1.modulateScale(2.0)
    /**
     * 2.9 starts this mode on the offset-3 note.
     */
    val eightToneSpanishScaleMode3 = eightToneSpanishScaleMode1.modulateScale(2.9)
    val eightToneSpanishScaleMode4 = eightToneSpanishScaleMode1.modulateScale(3.0)
    val eightToneSpanishScaleMode5 = eightToneSpanishScaleMode1.modulateScale(4.0)
    val eightToneSpanishScaleMode6 = eightToneSpanishScaleMode1.modulateScale(5.0)
    val eightToneSpanishScaleMode7 = eightToneSpanishScaleMode1.modulateScale(6.0)
    val eightToneSpanishScaleMode8 = eightToneSpanishScaleMode1.modulateScale(7.0)
}
