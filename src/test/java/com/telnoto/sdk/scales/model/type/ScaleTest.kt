/*
 * Checks the chord extensions that Scale builds for its rules, the order of a category, and the
 * number of keys every Scale entry navigates.
 */
package com.telnoto.sdk.scales.model.type

import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.scales.modals.seven_note_scales.NaturalScales
import com.telnoto.sdk.scales.modals.six_note_scales.BluesScales
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScaleTest {

    @Test
    fun buildScaleChordExtensionsDropsTheModalExceptions() {
        // Index 6 is the seventh degree of each scale.
        val major = Scale.NATURAL_MAJOR.scaleRule[6].chordExtensions
        val ionian = Scale.IONIAN.scaleRule[6].chordExtensions
        val sevenths = listOf(ChordType.MINOR7_S5, ChordType.MINOR7_NOT5, ChordType.MINOR7_B5)
        assertTrue(major.containsAll(sevenths))
        // Ionian is expected to match natural major's seventh degree minus exactly these three
        // seventh chords.
        assertEquals(major - sevenths.toSet(), ionian)
    }

    @Test
    fun bluesRulesPutTheInclusionsFirstAndDropTheExceptions() {
        Scale.BLUES_MINOR_MODE.scaleRule.forEach {
            // Every blues minor mode rule is expected to begin with MINOR7 then MAJOR7, and
            // neither plain triad may appear.
            assertEquals(listOf(ChordType.MINOR7, ChordType.MAJOR7), it.chordExtensions.take(2))
            assertFalse(it.chordExtensions.contains(ChordType.MAJOR) || it.chordExtensions.contains(ChordType.MINOR))
        }
        // The rules must keep the harmony's degree indexes, in the same order.
        assertEquals(BluesScales.bluesMinorModeScaleHarmony.map { it.index }, Scale.BLUES_MINOR_MODE.scaleRule.map { it.index })
        // Dominant sus mode 1 adds the same inclusions.
        Scale.DOMINANT_SUS_MODE1.scaleRule.forEach { assertEquals(bluesChordInclusion, it.chordExtensions.take(2)) }
    }

    @Test
    fun categoriesListTheirGroupAndEveryEntryNavigatesFifteenKeys() {
        assertEquals(
            listOf(Scale.NATURAL_MAJOR, Scale.NATURAL_MINOR, Scale.IONIAN, Scale.DORIAN, Scale.PHRYGIAN,
                Scale.LYDIAN, Scale.MIXOLYDIAN, Scale.AEOLIAN, Scale.LOCRIAN),
            NaturalScales.naturalCategory
        )
        // Every entry except NONE navigates 15 keys; NONE has none, and the entry name is the
        // message on failure.
        Scale.entries.forEach { assertEquals(it.name, if (it == Scale.NONE) 0 else 15, it.keyNavigation.size) }
    }
}
