/*
 * Defines the pentatonic category and a literal Ionian note list, plus four modes derived from
 * that list with modulateScale.
 */
package com.telnoto.sdk.scales.modals.five_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object PentatonicScales {

    /**
     * Resolved from the group's string resource id when the object is first accessed, and it does
     * not read the note lists below.
     */
    val pentatonicCategory: List<Scale> =
        getScalesByCategoryResId(R.string.pentatonic_scales_group)

    /**
     * Ionian Pentatonic Scale
     */
    val pentatonicIonianScale: List<RuleNote> = mutableListOf(
        RuleNote(0, 1.0, false, ChordType.MAJOR),
        RuleNote(2, 2.0, true, ChordType.SUS2),
        RuleNote(4, 3.0, true, ChordType.MINOR7_NOT5),
        RuleNote(7, 5.0, false, ChordType.SUS2),
        RuleNote(9, 6.0, true, ChordType.MINOR)
    )

    /**
     * Dorian Pentatonic Scale
     */
    val pentatonicDorianScale: List<RuleNote> = pentatonicIonianScale.modulateScale(toMode = 2.0)

    /**
     * Phrygian Pentatonic Scale
     */
    val pentatonicPhrygianScale: List<RuleNote> = pentatonicIonianScale.modulateScale(toMode = 3.0)

    /**
     * Mixolydian Pentatonic Scale
     */
    val pentatonicMixolydianScale: List<RuleNote> = pentatonicIonianScale.modulateScale(toMode = 5.0)

    /**
     * Aeolian Pentatonic Scale
     */
    val pentatonicAeolianScale: List<RuleNote> = pentatonicIonianScale.modulateScale(toMode = 6.0)
}
