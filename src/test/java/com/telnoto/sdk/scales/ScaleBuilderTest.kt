/*
 * Checks the notes, spelling and grade labels that ScaleBuilder.getScaleConfiguration gives for a
 * scale and key index, and the index values that make it throw.
 */
package com.telnoto.sdk.scales

import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleBuilderTest {

    // As ScaleViewModel.buildScaleNotes calls it: octave 4 and the eighth grade included.
    private fun rule(scale: Scale, keyIndex: Int) =
        ScaleBuilder.getScaleConfiguration(scale, keyIndex, 4, true).scaleNotes.filter { it.inRule }

    private fun spelled(scale: Scale, keyIndex: Int) = rule(scale, keyIndex).map { it.noteLabel + it.note.octave }

    @Test
    fun naturalMajorAtItsDefaultKeyIsCMajor() {
        val notes = rule(Scale.NATURAL_MAJOR, Scale.NATURAL_MAJOR.defaultNavigationIndex)
        assertEquals(listOf("C4", "D4", "E4", "F4", "G4", "A4", "B4", "C5"), notes.map { it.noteLabel + it.note.octave })
        assertEquals(listOf("I", "ii", "iii", "IV", "V", "vi", "vii", "VIII"), notes.map { it.gradeLabel })
    }

    @Test
    fun keysBeforeTheDefaultSpellWithSharpsAndAfterItWithFlats() {
        // Index 5 gives D major spelled with sharps and index 8 gives F major spelled with flats.
        assertEquals(listOf("D4", "E4", "F♯4", "G4", "A4", "B4", "C♯5", "D5"), spelled(Scale.NATURAL_MAJOR, 5))
        assertEquals(listOf("F4", "G4", "A4", "B♭4", "C5", "D5", "E5", "F5"), spelled(Scale.NATURAL_MAJOR, 8))
        assertEquals(listOf("A4", "B4", "C5", "D5", "E5", "F5", "G5", "A5"), spelled(Scale.NATURAL_MINOR, 7))
        // A minor scale's first grade is expected in lower case.
        assertEquals("i", rule(Scale.NATURAL_MINOR, 7).first().gradeLabel)
    }

    @Test
    fun keyIndexOutsideTheNavigationThrows() {
        // Both -1 and the navigation size, one past the last index, are out of range.
        listOf(-1, Scale.NATURAL_MAJOR.keyNavigation.size).forEach {
            assertThrows(Exception::class.java) { ScaleBuilder.getScaleConfiguration(Scale.NATURAL_MAJOR, it, 4, true) }
        }
        // NONE has no keys to navigate, so even index 0 must throw.
        assertThrows(Exception::class.java) { ScaleBuilder.getScaleConfiguration(Scale.NONE, 0, 4, true) }
    }
}
