/*
 * Holds the twelve-note count and the fallback chord types.
 */
package com.telnoto.sdk.common

import com.telnoto.sdk.common.type.ChordType

const val SCALE_NOTES_COUNT = 12

val defaultNoRuleChordExtensions = listOf(
    ChordType.FIFTH,
    ChordType.FIFTH_FORM2,
    ChordType.MAJOR,
    ChordType.MINOR,
)

/**
 * Resolves to ChordType.FIFTH, the first entry of the list.
 */
val defaultNoRuleChord = defaultNoRuleChordExtensions.first()
