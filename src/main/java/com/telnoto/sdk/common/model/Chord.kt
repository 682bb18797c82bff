/*
 * Models a chord and builds its display labels from the root, the chord type, the inversion bass
 * and the note names.
 */
package com.telnoto.sdk.common.model

import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Note

data class Chord(
    val keyNote: Note,
    val notes: List<Note>,
    val chordType: ChordType,
    val inversion: Int = 0
) {
    fun getChordLabel(): String {
        // An inversion above zero adds notes.first() as a slash bass, so an empty notes list would
        // throw.
        return String.format(
            "%s%s%s",
            keyNote.tone.label,
            chordType.getChordLabel(),
            if (inversion > 0) "/${notes.first().tone.label}" else ""
        ).trim()
    }

    fun getChordNotesLabel(): String {
        var chordLabel = ""
        notes.forEach {
            // Each name keeps a trailing space, and nothing trims it.
            chordLabel += "${it.tone.label} "
        }
        return chordLabel
    }
}
