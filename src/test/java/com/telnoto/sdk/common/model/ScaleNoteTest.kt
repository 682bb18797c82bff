package com.telnoto.sdk.common.model

import com.telnoto.sdk.scales.ScaleBuilder
import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleNoteTest {

    // The notes of C major with their base notes, as ScaleViewModel.buildScaleNotes prepares them.
    private fun cMajor(): List<ScaleNote> {
        val configuration = ScaleBuilder.getScaleConfiguration(Scale.NATURAL_MAJOR, 7, 4, true)
        return configuration.scaleNotes.map { note ->
            note.copy().also { it.baseNotes = configuration.buildBaseListNotes(it.note.tone) }
        }.filter { it.inRule }
    }

    private fun Chord.spelled() = notes.map { it.tone.label + it.octave }

    @Test
    fun buildChordGivesTheChordOfADegree() {
        val (one, two) = cMajor()
        val chord = one.buildChord(4)
        assertEquals(listOf("C4", "E4", "G4"), chord.spelled())
        assertEquals("C", chord.getChordLabel())
        one.inversion = 1
        val inverted = one.buildChord(4)
        assertEquals(listOf("E4", "G4", "C5"), inverted.spelled())
        assertEquals("C/E", inverted.getChordLabel())
        assertEquals("Dm", two.buildChord(4).getChordLabel())
    }

    @Test
    fun anInversionOutsideTheChordCountsAsRootPosition() {
        val one = cMajor().first()
        one.inversion = 3
        val chord = one.buildChord(4)
        assertEquals(listOf("C4", "E4", "G4"), chord.spelled())
        assertEquals(4, chord.keyNote.octave)
    }
}
