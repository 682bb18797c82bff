/*
 * Defines the Composite Two category and its seven modes. Mode 1 is a literal seven-entry list,
 * and modes 2 to 7 are produced from it by modulateScale with toMode 2.0 through 7.0. Every mode
 * hangs on that one list, so changing an entry in mode 1 changes all seven. The object builds them
 * in declaration order on first access.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object CompositeTwoScales {

    val compositeTwoCategory: List<Scale> =
        getScalesByCategoryResId(R.string.composite_two_scales_group)

    /**
     * Composite Two Scale Mode 1
     */
    val compositeTwoScaleMode1: List<RuleNote> = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR),
        RuleNote(1, 2.0, true, ChordType.MINOR),
        RuleNote(4, 3.0, false, ChordType.MAJOR),
        RuleNote(6, 4.0, false, ChordType.SUS2),
        RuleNote(7, 5.0, false, ChordType.MAJOR_B5),
        RuleNote(8, 6.0, false, ChordType.AUG),
        RuleNote(11, 7.0, false, ChordType.SUS2)
    )

    /**
     * Composite Two Scale Mode 2
     */
    val compositeTwoScaleMode2: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 2.0)

    /**
     * Composite Two Scale Mode 3
     */
    val compositeTwoScaleMode3: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 3.0)

    /**
     * Composite Two Scale Mode 4
     */
    val compositeTwoScaleMode4: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 4.0)

    /**
     * Composite Two Scale Mode 5
     */
    val compositeTwoScaleMode5: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 5.0)

    /**
     * Composite Two Scale Mode 6
     */
    val compositeTwoScaleMode6: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 6.0)

    /**
     * Composite Two Scale Mode 7
     */
    val compositeTwoScaleMode7: List<RuleNote> = compositeTwoScaleMode1.modulateScale(toMode = 7.0)
}
