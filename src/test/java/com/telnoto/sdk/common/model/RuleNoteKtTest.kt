/*
 * Checks modulateScale, both as an extension and as a plain function, on the Ionian scale, and
 * that a grade the scale lacks throws.
 */
package com.telnoto.sdk.common.model

import com.telnoto.sdk.scales.modals.seven_note_scales.NaturalScales
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class RuleNoteKtTest {

    @Test
    fun modulateScaleMovesTheTonicToTheGivenGrade() {
        // Moving to grade 2.0 is expected to give the Dorian intervals from the new tonic,
        // renumbered 1.0 to 7.0.
        val dorian = NaturalScales.ionianScale.modulateScale(toMode = 2.0)
        assertEquals(listOf(0, 2, 3, 5, 7, 9, 10), dorian.map { it.index })
        assertEquals(listOf(1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0), dorian.map { it.gradeNumber })
        assertEquals(dorian, modulateScale(NaturalScales.ionianScale, 2.0))
    }

    @Test
    fun modulateScaleToAGradeNotInTheScaleThrows() {
        // No rule note has grade 2.5, and the test expects a NullPointerException rather than an
        // empty result.
        assertThrows(NullPointerException::class.java) { NaturalScales.ionianScale.modulateScale(2.5) }
    }
}
