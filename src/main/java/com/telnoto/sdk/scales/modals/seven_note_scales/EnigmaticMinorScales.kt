/*
 * Defines the Enigmatic Minor category and seven modes. Mode 1 is spelled out, and modes 2 to 7
 * are derived from it by modulateScale with toMode 2.0 to 7.0. Keep the literal list declared
 * first, since object properties initialize top to bottom and the derived lists read it during
 * that pass.
 */
package com.telnoto.sdk.scales.modals.seven_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object EnigmaticMinorScales {

    /**
     * Looked up by the group's string resource id when the object is first touched.
     */
    val enigmaticMinorCategory: List<Scale> =
        getScalesByCategoryResId(R.string.enigmatic_minor_scales_group)

    /**
     * Enigmatic Minor Scale Mode 1
     */
    val enigmaticMinorScaleMode1: List<RuleNote> = listOf(
        RuleNote(0, 1.0, true, ChordType.MINOR),
        RuleNote(1, 2.0, false, ChordType.SUS4B5),
        RuleNote(3, 3.0, false, ChordType.MAJOR),
        RuleNote(6, 4.0, false, ChordType.MAJOR),
        RuleNote(7, 5.0, true, ChordType.DIM),
        RuleNote(10, 6.0, true, ChordType.MINOR_S5),
        RuleNote(11, 7.0, false, ChordType.MAJOR)
    )

    /**
     * Enigmatic Minor Scale Mode 2
     */
    val enigmaticMinorScaleMode2: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 2.0)

    /**
     * Enigmatic Minor Scale Mode 3
     */
    val enigmaticMinorScaleMode3: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 3.0)

    /**
     * Enigmatic Minor Scale Mode 4
     */
    val enigmaticMinorScaleMode4: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 4.0)

    /**
     * Enigmatic Minor Scale Mode 5
     */
    val enigmaticMinorScaleMode5: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 5.0)

    /**
     * Enigmatic Minor Scale Mode 6
     */
    val enigmaticMinorScaleMode6: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 6.0)

    /**
     * Enigmatic Minor Scale Mode 7
     */
    val enigmaticMinorScaleMode7: List<RuleNote> = enigmaticMinorScaleMode1.modulateScale(toMode = 7.0)

}
