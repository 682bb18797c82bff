package com.telnoto.sdk.scales.model

import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.ScaleBuilder
import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleSetupTest {

    private fun spelled(scale: Scale, keyIndex: Int) = ScaleBuilder.getScaleConfiguration(scale, keyIndex, 4, true)
        .scaleNotes.filter { it.inRule }.map { it.noteLabel + it.note.octave }

    @Test
    fun notesAreRespelledToFollowTheLetterSequence() {
        // A is the default key, so the chromatic list is the flat one: its A♭ becomes G♯.
        assertEquals(listOf("A4", "B4", "C5", "D5", "E5", "F5", "G♯5", "A5"), spelled(Scale.HARMONIC_MINOR, 7))
    }

    @Test
    fun doubleAccidentalsAreReplacedByTheNaturalTone() {
        // G♯ harmonic minor's seventh is F double sharp, shown as G.
        assertEquals(listOf("G♯4", "A♯4", "B4", "C♯5", "D♯5", "E5", "G5", "G♯5"), spelled(Scale.HARMONIC_MINOR, 2))
    }

    @Test
    fun anExoticKeyShowsItsFirstNoteAndItsEighthAsTheSameNaturalAnOctaveApart() {
        // Augmented mode 2 defaults to D♯, so its E♯ key is shown as F.
        val notes = spelled(Scale.AUGMENTED_MODE2, Scale.AUGMENTED_MODE2.keyNavigation.indexOf(Tone.Es))
        assertEquals(listOf("F4", "F5"), listOf(notes.first(), notes.last()))
    }
}
