/*
 * Builds chords from the scale notes of a C scale and checks their spelling, labels, intervals and
 * inversions.
 */
package com.telnoto.sdk.common.model

import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.ScaleBuilder
import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleNoteTest {

    // The notes of a scale in C with their base notes, as ScaleViewModel.buildScaleNotes prepares them.
    private fun inC(scale: Scale): List<ScaleNote> {
        // Key index 7, octave 4 and the eighth grade included, as ScaleViewModel.buildScaleNotes
        // calls it.
        val configuration = ScaleBuilder.getScaleConfiguration(scale, 7, 4, true)
        return configuration.scaleNotes.map { note ->
            note.copy().also { it.baseNotes = configuration.buildBaseListNotes(it.note.tone) }
        }.filter { it.inRule }
    }

    private fun Chord.spelled() = notes.map { it.tone.label + it.octave }

    @Test
    fun buildChordGivesTheChordOfADegree() {
        val (one, two) = inC(Scale.NATURAL_MAJOR)
        val chord = one.buildChord(4)
        assertEquals(listOf("C4", "E4", "G4"), chord.spelled())
        assertEquals("C", chord.getChordLabel())
        // The first inversion moves the root an octave up, giving E4, G4, C5 and the slash label
        // "C/E".
        one.inversion = 1
        val inverted = one.buildChord(4)
        assertEquals(listOf("E4", "G4", "C5"), inverted.spelled())
        assertEquals("C/E", inverted.getChordLabel())
        assertEquals("Dm", two.buildChord(4).getChordLabel())
    }

    @Test
    fun chordsHoldTheIntervalsTheirNamesSay() {
        val one = inC(Scale.NATURAL_MAJOR).first()
        // Intervals are semitones above middle C, MIDI 60; for example MINOR13 expects 0, 3, 7,
        // 10, 14, 17, 21.
        mapOf(ChordType.MAJOR7_ADD9 to listOf(0, 4, 7, 10, 14), ChordType.MINOR13 to listOf(0, 3, 7, 10, 14, 17, 21),
            ChordType.DIM9 to listOf(0, 3, 6, 9, 14)).forEach { (type, intervals) ->
            one.chordType = type
            assertEquals(type.name, intervals, one.buildChord(4).notes.map { it.midi - 60 })
        }
    }

    @Test
    fun harmonicMajorHarmonisesInThirds() {
        val degrees = inC(Scale.HARMONIC_MAJOR)
        // Harmonic major is expected to label its third degree "iii" and stack thirds from E.
        assertEquals(listOf("I", "iii"), listOf(degrees[0].gradeLabel, degrees[2].gradeLabel))
        assertEquals(listOf("E4", "G4", "B4"), degrees[2].buildChord(4).spelled())
        // The sixth degree starts on A♭, and its chord climbs into octave 5.
        assertEquals(listOf("A♭4", "C5", "E5"), degrees[5].buildChord(4).spelled())
    }

    @Test
    fun anInversionOutsideTheChordCountsAsRootPosition() {
        val one = inC(Scale.NATURAL_MAJOR).first()
        // Inversion 3 is past the last inversion of a three-note chord, and the test expects root
        // position with the key note still in octave 4.
        one.inversion = 3
        val chord = one.buildChord(4)
        assertEquals(listOf("C4", "E4", "G4"), chord.spelled())
        assertEquals(4, chord.keyNote.octave)
    }
}
