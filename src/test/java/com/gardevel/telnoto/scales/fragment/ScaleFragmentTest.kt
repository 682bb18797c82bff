/*
 * Drives a ScaleFragment inside a Robolectric activity with synthetic touches, clicks and spinner
 * selections, and checks what it sends to PdBase and to its host. Every test starts with pane(),
 * which builds a Host activity, adds a fresh fragment to the container with id 1, drains the main
 * looper and calls PdBase.release(); the tests then expect PdBase.received to hold only the
 * messages their own actions caused. Host turns four of its callbacks into strings in calls, so
 * tests compare the exact order of those callbacks. The touch helpers turn a target view's screen
 * position into coordinates of the receiving view, then advance the looper 20 ms so posted work
 * runs.
 */
package com.gardevel.telnoto.scales.fragment

import android.os.Bundle
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.fragment.instrument.GuitarFragment
import com.gardevel.telnoto.scales.fragment.instrument.PianoFragment
import com.telnoto.sdk.common.model.Chord
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.ChordType
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.common.type.Tone
import com.telnoto.sdk.scales.model.type.Scale
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.puredata.core.PdBase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScaleFragmentTest {

    /**
     * Activity that hosts the fragment and receives its InteractionListener calls; only
     * expandFragment, displayChord, moveLinkSharpScale and moveLinkFlatScale leave a trace in
     * calls, so tests that expect an empty calls list also prove none of those four ran.
     */
    class Host : AppCompatActivity(), ScaleFragment.InteractionListener {
        val calls = mutableListOf<String>()
        /**
         * Keeps the chord from the latest displayChord call, so a test can read the chord's notes
         * after asserting the call itself.
         */
        var chord: Chord? = null
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme is set before super.onCreate so that it is in force when the activity and
            // the fragment inflate their views.
            setTheme(R.style.Theme_MyApplication)
            super.onCreate(savedInstanceState)
            // Id 1 is the container that pane() adds the fragment to.
            setContentView(FrameLayout(this).apply { id = 1 })
        }
        override fun onScaleMenuIcon(fragmentId: String) {}
        override fun onLessonMenuIcon(fragmentId: String) {}
        override fun onSoundMenuIcon(fragmentId: String) {}
        override fun onLinkMenuIcon(view: View, scale: Scale, keyNote: Note, keyNavIndex: Int, fragmentId: String) {}
        override fun expandFragment(fragmentId: String, expand: Boolean) { calls += "expand $fragmentId $expand" }
        override fun displayChord(fragmentId: String, chord: Chord, scaleNote: ScaleNote, midi: Int) {
            calls += "chord $fragmentId $midi"; this.chord = chord
        }
        override fun moveLinkSharpScale(fragmentId: String) { calls += "sharp $fragmentId" }
        override fun moveLinkFlatScale(fragmentId: String) { calls += "flat $fragmentId" }
    }

    private lateinit var host: Host

    /**
     * The id picks the pane; the tests expect "TopScaleFragment" to send on the plain note channel
     * and "BottomScaleFragment" to add the suffix "2".
     */
    private fun pane(id: String = "TopScaleFragment"): ScaleFragment {
        host = Robolectric.buildActivity(Host::class.java).setup().get()
        val pane = ScaleFragment.newInstance(id, Scale.NATURAL_MAJOR, 4)
        // commitNow attaches the fragment synchronously, so requireView() works as soon as this
        // returns.
        host.supportFragmentManager.beginTransaction().add(1, pane).commitNow()
        shadowOf(getMainLooper()).idle()
        // Releasing here, after setup and before any touch, is what lets each test compare
        // PdBase.received against only its own notes.
        PdBase.release()
        return pane
    }

    /**
     * The notes container; single-finger touches on the notes are dispatched to this view.
     */
    private fun main(pane: ScaleFragment) = pane.requireView().findViewById<View>(R.id.include_scale_notes)

    private fun idle(ms: Long) = shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A finger at x (default: the middle) of target, dispatched to the view that listens. */
    private fun touch(main: View, target: View, action: Int, x: Float = target.width / 2f) {
        // Event coordinates are relative to main, so the target's screen offset is subtracted: a
        // target at screen x 300 with width 40 inside a main at x 100 gives x = 300 - 100 + 20 =
        // 220.
        val m = IntArray(2).also(main::getLocationOnScreen)
        val t = IntArray(2).also(target::getLocationOnScreen)
        // Down time and event time are both 0 and meta state is 0; only the action and position
        // matter to the fragment.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, t[0] - m[0] + x, t[1] - m[1] + target.height / 2f, 0))
        idle(20)
    }

    /** Two fingers, pointer 0 at the middle of first and pointer 1 at the middle of second. */
    private fun touch2(main: View, action: Int, first: View, second: View) {
        val m = IntArray(2).also(main::getLocationOnScreen)
        // One PointerCoords per view, each at the middle of that view relative to main, in the
        // same order as the pointer ids below.
        val coords = arrayOf(first, second).map { v ->
            val t = IntArray(2).also(v::getLocationOnScreen)
            MotionEvent.PointerCoords().apply { x = t[0] - m[0] + v.width / 2f; y = t[1] - m[1] + v.height / 2f }
        }.toTypedArray()
        // Pointer ids 0 and 1 match the index order of coords.
        val ids = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        // A single event that carries both pointers, pointerCount 2, so the fragment sees the
        // fingers together, as on a device.
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 2, ids, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        idle(20)
    }

    private fun tap(main: View, target: View) {
        touch(main, target, MotionEvent.ACTION_DOWN)
        touch(main, target, MotionEvent.ACTION_UP)
    }

    private fun swipe(flipper: View, fromX: Float, toX: Float) {
        touch(flipper, flipper, MotionEvent.ACTION_DOWN, fromX)
        touch(flipper, flipper, MotionEvent.ACTION_UP, toX)
    }

    /**
     * Returns performClick's result after idling 20 ms so any work the click posts has run.
     */
    private fun click(pane: ScaleFragment, id: Int) = pane.requireView().findViewById<View>(id).performClick().also { idle(20) }

    private fun skin(pane: ScaleFragment, position: Int) {
        // Passing false selects without animation; the spinner reports the change through a posted
        // message, so the looper is advanced 100 ms before the test looks for child fragments.
        pane.requireView().findViewById<Spinner>(R.id.spinner_instrument).setSelection(position, false)
        idle(100)
    }

    /**
     * Expected note-on message, for example on(64) is "playPreviewNoteMessage notein_chf 64 90 1 0
     * 0 1000 0" and on(64, "2") targets channel chf2.
     */
    private fun on(midi: Int, ch: String = "") = "playPreviewNoteMessage notein_chf$ch $midi 90 1 0 0 1000 0"
    /**
     * Expected note-off message for the same MIDI number.
     */
    private fun off(midi: Int) = "playPreviewNoteMessage noteoff_chf $midi 0"

    @Test
    fun touchingANotePlaysItAndReleasingStopsIt() {
        val top = pane()
        tap(main(top), top.requireView().findViewWithTag(64))
        assertEquals(listOf(on(64), off(64)), PdBase.received)

        val bottom = pane("BottomScaleFragment")
        // A fresh pane() releases PdBase again, so only the bottom pane's note-on is expected
        // here, with no note-off since the finger stays down.
        touch(main(bottom), bottom.requireView().findViewWithTag(64), MotionEvent.ACTION_DOWN)
        assertEquals(listOf(on(64, "2")), PdBase.received)
    }

    @Test
    fun twoFingersSlidingOffTheKeysStopBothNotes() {
        val pane = pane()
        val (e, g) = listOf(64, 67).map { pane.requireView().findViewWithTag<View>(it) }
        val empty = pane.requireView().findViewById<View>(R.id.pointer0)
        touch(main(pane), e, MotionEvent.ACTION_DOWN)
        // Pointer index 1 goes in the action's index bits: ACTION_POINTER_DOWN 5 or (1 shl 8)
        // gives 261, meaning the second finger came down on G while the first stays on E.
        touch2(main(pane), MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), e, g)
        // The first finger slides onto pointer0, which carries no note tag, so E must stop while G
        // keeps sounding.
        touch2(main(pane), MotionEvent.ACTION_MOVE, empty, g)
        touch2(main(pane), MotionEvent.ACTION_MOVE, empty, empty)
        // The order of the expected messages pins down that each note stops when its own finger
        // leaves it, not when the last finger lifts.
        assertEquals(listOf(on(64), on(67), off(64), off(67)), PdBase.received)
    }

    @Test
    fun touchingAGradePlaysItsChordAndShowsIt() {
        val pane = pane()
        // Tag 1060 marks the grade on C; the test expects displayChord to get 1060 as its midi and
        // the chord to be the triad 60, 64 and 67, each played with a note-on.
        touch(main(pane), pane.requireView().findViewWithTag(1060), MotionEvent.ACTION_DOWN)
        assertEquals(listOf("chord TopScaleFragment 1060"), host.calls)
        assertEquals(listOf(60, 64, 67), host.chord!!.notes.map { it.midi })
        assertEquals(listOf(on(60), on(64), on(67)), PdBase.received)
    }

    @Test
    fun instrumentSpinnerSwitchesSkinsAndTheirKeysPlay() {
        val pane = pane()
        skin(pane, 1)
        // After selecting position 1 the test expects exactly one child fragment, a PianoFragment;
        // single() fails on none or more.
        val piano = pane.childFragmentManager.fragments.single() as PianoFragment
        touch(piano.binding.pianoMainLayout, piano.getNotesViews().first { it.tag == 64 }, MotionEvent.ACTION_DOWN)
        skin(pane, 2)
        val guitar = pane.childFragmentManager.fragments.single() as GuitarFragment
        // Guitar note views come as pairs; the test picks the one whose first value is 1 and whose
        // view is tagged 60.
        touch(guitar.binding.mainLayout, guitar.getNotesViews().first { it.first == 1 && it.second.tag == 60 }.second, MotionEvent.ACTION_DOWN)
        assertEquals(listOf(on(64), on(60)), PdBase.received)
        // Position 0 is expected to set skin to 0 and remove every child fragment.
        skin(pane, 0)
        assertEquals(0, pane.viewModel.skin.value)
        assertTrue(pane.childFragmentManager.fragments.isEmpty())
    }

    @Test
    fun swipingTheSignatureMovesTheKey() {
        val pane = pane()
        val flipper = pane.signatureFlipper
        // Finds the tone of the scale note with a given pitch class, for example 6 for F sharp or
        // G flat, to see how the key spells it.
        val tone = { pitchClass: Int -> pane.viewModel.scaleNotes.value!!.first { it.note.midi % 12 == pitchClass }.note.tone }
        assertEquals(listOf(R.id.s0, Tone.Gb), listOf(flipper.currentView.id, tone(6)))
        // A 15 px leftward move, above the 10 px swipe threshold, is expected to show s1, make G
        // the key and respell pitch class 6 from G♭ to F♯, and to call moveLinkFlatScale.
        swipe(flipper, 25f, 10f)
        assertEquals(listOf(R.id.s1, Tone.G, Tone.Fs), listOf(flipper.currentView.id, pane.viewModel.keyNote.value!!.tone, tone(6)))
        // Two rightward swipes each call moveLinkSharpScale and end on b1 in F, where pitch class
        // 10 is spelled B♭.
        swipe(flipper, 10f, 25f)
        swipe(flipper, 10f, 25f)
        assertEquals(listOf(R.id.b1, Tone.F, Tone.Bb), listOf(flipper.currentView.id, pane.viewModel.keyNote.value!!.tone, tone(10)))
        assertEquals("F Natural Major", pane.requireView().findViewById<TextView>(R.id.label_scale_title).text)
        assertEquals(listOf("flat TopScaleFragment", "sharp TopScaleFragment", "sharp TopScaleFragment"), host.calls)
    }

    @Test
    fun octaveButtonsShiftTheNotesBy12() {
        val pane = pane()
        val firstNote = pane.requireView().findViewWithTag<View>(60)
        // One octave up and a tap on the note tagged 60 is expected to play 72; two octaves down
        // then give 48, twelve apart at each step, and the label reads C3.
        click(pane, R.id.increase_octave_icon)
        tap(main(pane), firstNote)
        click(pane, R.id.decrease_octave_icon)
        click(pane, R.id.decrease_octave_icon)
        tap(main(pane), firstNote)
        assertEquals(listOf(on(72), off(72), on(48), off(48)), PdBase.received)
        assertEquals("C3", pane.requireView().findViewById<TextView>(R.id.label_octave).text)
    }

    @Test
    fun chordModeExpandAndReset() {
        val pane = pane()
        // Expand is expected to call expandFragment with true and move guideline_top to 12% of the
        // height.
        click(pane, R.id.icon_expand_mode)
        assertEquals(listOf("expand TopScaleFragment true"), host.calls)
        assertEquals(0.12f, (pane.requireView().findViewById<View>(R.id.guideline_top).layoutParams as ConstraintLayout.LayoutParams).guidePercent)

        // In chord mode a piano key is tagged MIDI + 1000 and plays its chord.
        skin(pane, 1)
        // Chord mode is turned on after the piano skin is chosen, so the piano's keys get chord
        // tags.
        click(pane, R.id.icon_chord_mode)
        val piano = pane.childFragmentManager.fragments.single() as PianoFragment
        touch(piano.binding.pianoMainLayout, piano.getNotesViews().first { it.tag == 1064 }, MotionEvent.ACTION_DOWN)
        assertEquals("chord TopScaleFragment 1064", host.calls.last())
        // Every chord note must be played, in the chord's own order.
        assertEquals(host.chord!!.notes.map { on(it.midi) }, PdBase.received)

        // Reset rebuilds the scale with its own chords.
        pane.viewModel.scaleNotes.value!![0].chordType = ChordType.MINOR
        click(pane, R.id.icon_reset)
        assertEquals(ChordType.MAJOR, pane.viewModel.scaleNotes.value!![0].chordType)
    }

    @Test
    fun setupScaleShowsAnotherScale() {
        val pane = pane()
        // Navigation index 7 in natural minor is expected to give A minor, from MIDI 69 up to its
        // octave at 81.
        pane.setupScale(Scale.NATURAL_MINOR, 7)
        assertEquals("A Natural Minor", pane.requireView().findViewById<TextView>(R.id.label_scale_title).text)
        assertEquals(listOf(69, 71, 72, 74, 76, 77, 79, 81), pane.viewModel.scaleNotes.value!!.filter { it.inRule }.map { it.note.midi })
    }

    @Test
    fun touchesAndSwipesThatNameNothingSendNothing() {
        val pane = pane()
        // No note under the finger: the slide passes MIDI -1, which sends nothing.
        val pointer = pane.requireView().findViewById<View>(R.id.pointer0)
        // pointer0 carries no note tag, so neither the press nor the slide may send a message.
        touch(main(pane), pointer, MotionEvent.ACTION_DOWN)
        touch(main(pane), pointer, MotionEvent.ACTION_MOVE)
        // A move of 10 px or less is no swipe.
        swipe(pane.signatureFlipper, 10f, 20f)
        // The octave stops at MAX_OCTAVE.
        repeat(4) { click(pane, R.id.increase_octave_icon) }
        assertEquals(emptyList<String>(), PdBase.received)
        assertEquals(emptyList<String>(), host.calls)
        // Index 7 is the key the pane starts with, so it shows the short swipe moved nothing.
        assertEquals(listOf(7, ScaleFragment.MAX_OCTAVE), listOf(pane.viewModel.keyNavIndex.value, pane.viewModel.octave.value))
    }
}
