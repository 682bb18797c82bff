/*
 * Holds the Kumoi pentatonic category and five note lists: one literal list and four modes that
 * modulateScale derives from it, all initialized together when the object is first used.
 */
package com.telnoto.sdk.scales.modals.five_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object PentatonicKumoiScales {

    val pentatonicKumoiCategory: List<Scale> =
        getScalesByCategoryResId(R.string.pentatonic_kumoi_scales_group)

    /**
     * Must stay above the mode properties: object property initializers run top to bottom, so a
     * derived list declared earlier would read this one before it is set.
     */
    val pentatonicKumoiScale: List<RuleNote> = mutableListOf(
        RuleNote(0, 1.0, true, ChordType.MINOR),
        RuleNote(2, 2.0, true, ChordType.SUS4),
        RuleNote(3, 3.0, false, ChordType.MAJOR_MAJ7_B5),
        RuleNote(7, 5.0, true, ChordType.SUS2),
        RuleNote(9, 6.0, true, ChordType.DIM)
    )

    val pentatonicKumoiMode2Scale: List<RuleNote> = pentatonicKumoiScale.modulateScale(toMode = 2.0)
    val pentatonicKumoiMode3Scale: List<RuleNote> = pentatonicKumoiScale.modulateScale(toMode = 3.0)
    val pentatonicKumoiMode4Scale: List<RuleNote> = pentatonicKumoiScale.modulateScale(toMode = 5.0)
    val pentatonicKumoiMode5Scale: List<RuleNote> = pentatonicKumoiScale.modulateScale(toMode = 6.0)
}
