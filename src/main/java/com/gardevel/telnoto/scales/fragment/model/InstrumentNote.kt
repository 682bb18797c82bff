/*
 * Carries one note's MIDI number, labels, octave, grade and flags, with string defaulting to -1.
 */
package com.gardevel.telnoto.scales.fragment.model

data class InstrumentNote(
    val string: Int = -1,
    val midi: Int,
    val note: String,
    val chord: String,
    val octave: Int,
    val grade: String,
    val inRule: Boolean,
    val visible: Boolean
)
