/*
 * Filters ChordType entries by label: those containing 7, those that are empty or exactly m, plus
 * a fixed pair of seventh chords.
 */
package com.telnoto.sdk.scales.model.type

import com.telnoto.sdk.common.type.ChordType

val modalChordExceptions = ChordType.entries.filter {
    it.getChordLabel().contains("7")
}

val bluesChordExceptions = ChordType.entries.filter {
    it.getChordLabel() == "" ||
    it.getChordLabel() == "m"
}

val bluesChordInclusion = listOf(
    ChordType.MINOR7,
    ChordType.MAJOR7
)
