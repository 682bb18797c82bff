/*
 * Defines the Enigmatic category and its seven modes, built from one literal list. Modes 2 to 7
 * pass toMode 2.0 to 7.0 to modulateScale, so they all follow any edit to mode 1. Object
 * initialization runs the properties once, in the order written.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object EnigmaticScales {

    val enigmaticCategory: List<Scale> =
        getScalesByCategoryResId(R.string.enigmatic_scales_group)

    /**
     * Enigmatic Scale Mode 1
     */
    val enigmaticScaleMode1: List<RuleNote> = listOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR_B5),
        RuleNote(1, 2.0, true, ChordType.MINOR),
        RuleNote(4, 3.0, false, ChordType.MAJOR),
        RuleNote(6, 4.0, false, ChordType.MAJOR),
        RuleNote(8, 5.0, true, ChordType.MINOR_S5),
        RuleNote(10, 6.0, true, ChordType.DIM),
        RuleNote(11, 7.0, false, ChordType.SUS2)
    )

    /**
     * Enigmatic Scale Mode 2
     */
    val enigmaticScaleMode2: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 2.0)

    /**
     * Enigmatic Scale Mode 3
     */
    val enigmaticScaleMode3: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 3.0)

    /**
     * Enigmatic Scale Mode 4
     */
    val enigmaticScaleMode4: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 4.0)

    /**
     * Enigmatic Scale Mode 5
     */
    val enigmaticScaleMode5: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 5.0)

    /**
     * Enigmatic Scale Mode 6
     */
    val enigmaticScaleMode6: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 6.0)

    /**
     * Enigmatic Scale Mode 7
     */
    val enigmaticScaleMode7: List<RuleNote> = enigmaticScaleMode1.modulateScale(toMode = 7.0)
}
