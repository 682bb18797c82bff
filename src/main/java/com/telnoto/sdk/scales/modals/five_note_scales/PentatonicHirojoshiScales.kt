/*
 * Holds the Hirojoshi pentatonic category and five note lists as singleton properties. The object
 * builds them once, on first access, in declaration order. The base list is written out by hand,
 * and the four other modes come from it through modulateScale, so editing a base entry changes
 * every derived mode.
 */
package com.telnoto.sdk.scales.modals.five_note_scales

import com.telnoto.sdk.common.model.RuleNote
import com.telnoto.sdk.common.model.modulateScale
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.R
import com.telnoto.sdk.scales.modals.getScalesByCategoryResId
import com.telnoto.sdk.scales.model.type.Scale

object PentatonicHirojoshiScales {

    val pentatonicHirojoshiCategory: List<Scale> =
        getScalesByCategoryResId(R.string.pentatonic_hirojoshi_scales_group)

    val pentatonicHirojoshiScale: List<RuleNote> = mutableListOf(
        RuleNote(0, 1.0, true, ChordType.MINOR),
        RuleNote(2, 2.0, true, ChordType.SUS4B5),
        RuleNote(3, 3.0, false, ChordType.MAJOR6_NOT5),
        RuleNote(7, 5.0, true, ChordType.SUS4),
        RuleNote(8, 6.0, false, ChordType.MAJOR)
    )

    val pentatonicHirojoshiMode2Scale: List<RuleNote> =
        pentatonicHirojoshiScale.modulateScale(toMode = 2.0)
    val pentatonicHirojoshiMode3Scale: List<RuleNote> =
        pentatonicHirojoshiScale.modulateScale(toMode = 3.0)
    val pentatonicHirojoshiMode4Scale: List<RuleNote> =
        pentatonicHirojoshiScale.modulateScale(toMode = 5.0)
    val pentatonicHirojoshiMode5Scale: List<RuleNote> =
        pentatonicHirojoshiScale.modulateScale(toMode = 6.0)
}
