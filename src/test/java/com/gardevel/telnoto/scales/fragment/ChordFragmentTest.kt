/*
 * Hosts ChordFragment in an activity that records chord-change callbacks and drives it with the C
 * major degrees, checking the shown grade and notes, that a second chord replaces the first, and
 * that the chord-type and inversion spinners show the premium prompt for a free profile but change
 * the chord for a premium one. Each test builds a new activity, adds the fragment with commitNow
 * and idles the main looper after every display and spinner choice.
 */
package com.gardevel.telnoto.scales.fragment

import android.os.Looper.getMainLooper
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.billing.PREMIUM_SUBSCRIPTION_TYPE
import com.gardevel.telnoto.scales.billing.SUBSCRIPTION_TYPE_FP
import com.gardevel.telnoto.scales.di.getSharedPrefs
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.ScaleBuilder
import com.telnoto.sdk.scales.model.type.Scale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Stands where MainActivity hosts the panel in the app.
class ChordHostActivity : AppCompatActivity(), ChordFragment.InteractionListener {
    /**
     * Each accepted change adds the fragment id and MIDI number, in call order.
     */
    val changes = mutableListOf<Pair<String, Int>>()
    override fun onChangeChordAction(fragmentId: String, midi: Int) {
        changes += fragmentId to midi
    }
}

/**
 * VerificationHelper and SocialSdkApi are objects that keep the preferences of the first application
 * of a sandbox; naming instrumented packages gives this class, and the premium test, sandboxes of their own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.gardevel.telnoto.scales.fragment"])
class ChordFragmentTest {

    private lateinit var activity: ChordHostActivity
    /**
     * JUnit makes a new test instance per test, so each test gets a fresh fragment.
     */
    private val fragment = ChordFragment.newInstance()

    // The degrees of C major, as ScaleViewModel.buildScaleNotes prepares them.
    private val cMajor: List<ScaleNote> = ScaleBuilder.getScaleConfiguration(Scale.NATURAL_MAJOR, 7, 4, true).let { setup ->
        setup.scaleNotes.map { note -> note.copy().also { it.baseNotes = setup.buildBaseListNotes(it.note.tone) } }.filter { it.inRule }
    }

    @Before
    fun showPanel() {
        activity = Robolectric.buildActivity(ChordHostActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    private fun display(degree: ScaleNote, midi: Int) {
        // The first argument is the id the fragment reports back through onChangeChordAction, as
        // the "scale" entries in changes show.
        fragment.displayChord("scale", degree.buildChord(4), degree, midi)
        shadowOf(getMainLooper()).idle()
    }

    private fun text(id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun choose(spinner: Int, position: Int) {
        fragment.requireView().findViewById<Spinner>(spinner).setSelection(position)
        // Idling lets the spinner's selection listener run before the test checks its effect.
        shadowOf(getMainLooper()).idle()
    }

    private fun premiumPrompt() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)

    @Test
    fun showsTheChordGradeLabelAndNotes() {
        display(cMajor[0], 60)
        val notes = listOf(R.id.chord_note_1_textview, R.id.chord_note_2_textview, R.id.chord_note_3_textview).map { text(it) }
        // Grade I, root C, then the chord tones C, E and G.
        assertEquals(listOf("I", "C", "C", "E", "G"), listOf(text(R.id.grade_textview), text(R.id.chord_note_textview)) + notes)
        assertEquals(listOf(Tone.C, Tone.E, Tone.G), fragment.viewModel.chordNotes.value)
    }

    @Test
    fun anotherChordReplacesTheFirst() {
        display(cMajor[0], 60)
        display(cMajor[1], 62)
        // The second degree replaces the first: grade ii on D, with m in the tone view.
        assertEquals(listOf("ii", "D", "m"), listOf(text(R.id.grade_textview), text(R.id.chord_note_textview), text(R.id.chord_tone_textview)))
        assertEquals(listOf(Tone.D, Tone.F, Tone.A), fragment.viewModel.chordNotes.value)
    }

    @Test
    fun lockedChoicesShowThePremiumPromptAndChangeNothing() {
        val one = cMajor[0]
        display(one, 60)
        // indexOf gives the spinner position of MAJOR_MAJ7 within this degree's extensions.
        choose(R.id.spinnerChords, one.chordExtensions.indexOf(ChordType.MAJOR_MAJ7))
        choose(R.id.spinnerInversion, 1)
        assertNotNull(premiumPrompt())
        // The degree keeps MAJOR in root position, and the host receives no change.
        assertEquals(ChordType.MAJOR to 0, one.chordType to one.inversion)
        assertEquals(emptyList<Pair<String, Int>>(), activity.changes)
    }

    @Test
    @Config(instrumentedPackages = ["com.gardevel.telnoto.scales.billing"])
    fun unlockedChoicesChangeTheChordAndAskForItAgain() {
        // The premium type is written before any choice, into the preferences that the premium
        // check reads.
        getSharedPrefs(activity.application).edit().putString(SUBSCRIPTION_TYPE_FP, PREMIUM_SUBSCRIPTION_TYPE).commit()
        val one = cMajor[0]
        display(one, 60)
        choose(R.id.spinnerChords, one.chordExtensions.indexOf(ChordType.MAJOR_MAJ7))
        choose(R.id.spinnerInversion, 1)
        assertNull(premiumPrompt())
        // Each accepted choice asks the host once, with the id and MIDI number given to
        // displayChord.
        assertEquals(listOf("scale" to 60, "scale" to 60), activity.changes)
        val chord = one.buildChord(4)
        // buildChord now reflects the chosen type and first inversion, so both choices were stored
        // on the degree itself.
        assertEquals(ChordType.MAJOR_MAJ7 to 1, chord.chordType to chord.inversion)
    }
}
