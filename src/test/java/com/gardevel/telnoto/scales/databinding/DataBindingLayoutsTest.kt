/*
 * Inflates the app's and the social SDK's data-binding layouts under the app theme and checks that
 * bound values reach the views: scale grades and notes, piano keys and guitar frets tagged by MIDI
 * number, note colour and tone label by rule and chord mode, and feed text. A last test inflates
 * every binding layout and checks which generated class handles it, in portrait and in landscape.
 * ScaleViewModel is filled by hand with C major at octave 4 before any binding reads it.
 */
package com.gardevel.telnoto.scales.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gardevel.telnoto.scales.BR
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.databinding.LayoutFeedSystemBinding
import com.telnoto.sdk.social.feeds.model.SystemFeed
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.telnoto.sdk.social.R as SocialR

@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApplication)
    private val inflater = LayoutInflater.from(context)

    /**
     * Sets the same scale, octave and key index that are passed again to buildScaleNotes, so
     * scaleNotes, pianoNotes, pianoBounds and the guitar notes are ready before a binding reads
     * them.
     */
    private fun viewModel() = ScaleViewModel().apply {
        scale.value = Scale.NATURAL_MAJOR
        octave.value = 4
        keyNavIndex.value = 7
        buildScaleNotes(Scale.NATURAL_MAJOR, 4, 7)
    }

    /**
     * Reads one TextView per direct child of the ConstraintLayout; children without that id are
     * dropped by mapNotNull, and callers take only as many texts as there are notes.
     */
    private fun texts(root: View, id: Int) = (root as ConstraintLayout).let { layout ->
        (0 until layout.childCount).mapNotNull { layout.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun fragmentScaleShowsTheScaleGradesAndNotes() {
        val viewModel = viewModel()
        val binding = FragmentScaleBinding.inflate(inflater)
        binding.viewModel = viewModel
        // executePendingBindings applies the bound expressions now instead of on the next frame.
        binding.executePendingBindings()

        val notes = viewModel.scaleNotes.value!!
        val root = binding.includeScaleNotes.scaleNotesLayout
        assertEquals(notes.map { it.gradeLabel }, texts(root, R.id.textViewGrade).take(notes.size))
        assertEquals(notes.map { it.noteLabel }, texts(root, R.id.textViewNote).take(notes.size))
        // The any() check keeps a list with every note out of the rule from passing, and the first
        // note must be the tonic C.
        assertTrue(notes.any { it.inRule } && notes.first().noteLabel == "C")
    }

    @Test
    fun keysAndFretsShowTheirNoteAndSwitchWithSelectionAndChordMode() {
        val inRule = InstrumentNote(1, 60, "C", "Cmaj7", 4, "I", true, true)
        // The same note goes through both piano key layouts and the guitar fret, each under its
        // own variable id.
        for ((layout, noteVariable) in listOf(
            R.layout.layout_piano_normal_note to BR.pianoNote,
            R.layout.layout_piano_sharp_note to BR.pianoNote,
            R.layout.layout_guitar_note to BR.guitarNote)) {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, LinearLayout(context), true)
            val label = binding.root.findViewById<TextView>(R.id.note_label)
            val tone = binding.root.findViewById<TextView>(R.id.tone_label)
            binding.setVariable(noteVariable, inRule)
            binding.setVariable(BR.chordMode, false)
            binding.executePendingBindings()
            assertEquals("C", label.text.toString())
            // In the rule and with chord mode off, the root tag is the plain MIDI number, 60.
            assertEquals(60, binding.root.tag)
            assertEquals(View.GONE, tone.visibility)
            val selectedColour = label.currentTextColor

            binding.setVariable(noteVariable, inRule.copy(inRule = false))
            binding.setVariable(BR.chordMode, true)
            binding.executePendingBindings()
            // Leaving the rule must change the label colour away from the one read above.
            assertNotEquals(selectedColour, label.currentTextColor)
            // With the note out of the rule and chord mode on, the tag is 1060; both flags change
            // together, so this checks only their combined result.
            assertEquals(1060, binding.root.tag)
            assertEquals("Cmaj7", tone.text.toString())
            assertEquals(View.VISIBLE, tone.visibility)
        }
    }

    @Test
    fun pianoAndGuitarBindTheViewModelNotesByMidi() {
        val viewModel = viewModel()
        val piano = FragmentPianoBinding.inflate(inflater).apply { this.viewModel = viewModel; executePendingBindings() }
        // pianoBounds gives a start and an end MIDI number, the end excluded as until uses it.
        val (start, end) = viewModel.pianoBounds
        val keys = (start until end).mapNotNull {
            // White and black keys sit in two layouts; a MIDI number found in neither is dropped,
            // so keys holds only bound keys in ascending MIDI order.
            piano.pianoLayout.findViewWithTag<View>(it) ?: piano.pianoSharpLayout.findViewWithTag(it)
        }
        // The keys of pianoNotes must come in that same ascending order, so the map's iteration
        // order matters here.
        assertEquals(viewModel.pianoNotes.value!!.keys.toList(), keys.map { it.tag })
        assertTrue(keys.all { it.visibility == View.VISIBLE })

        val guitar = FragmentGuitarBinding.inflate(inflater).apply { this.viewModel = viewModel; executePendingBindings() }
        // Frets are read in child order and must match guitar6Notes in list order.
        val frets = (0 until guitar.string6Layout.childCount).map { guitar.string6Layout.getChildAt(it).tag }
        assertEquals(viewModel.guitar6Notes.value!!.map { it.midi }, frets)
    }

    @Test
    fun systemFeedRowShowsTheFeedText() {
        val binding = DataBindingUtil.inflate<LayoutFeedSystemBinding>(inflater, SocialR.layout.layout_feed_system, null, false)
        // The description carries HTML markup; the expected text without tags shows that the
        // binding renders it as HTML.
        binding.feed = SystemFeed().apply { title = "Update"; description = "New <b>scales</b>" }
        binding.executePendingBindings()
        assertEquals("Update", binding.titleFeed.text.toString())
        assertEquals("New scales", binding.descriptionFeed.text.toString())
        // No subtitle was set, so the subtitle view is hidden.
        assertEquals(View.GONE, binding.subtitleFeed.visibility)
    }

    /** Fails when a layout's root or binding_N tags no longer match what its binding class reads. */
    @Test
    fun everyDataBindingLayoutInflatesThroughItsBinding() {
        // Maps each layout to the generated class expected to bind it, both for the app and for
        // the social SDK.
        val layouts = mapOf(
            R.layout.dialog_subscription_fragment to DialogSubscriptionFragmentBindingImpl::class,
            R.layout.fragment_chord to FragmentChordBindingImpl::class,
            R.layout.fragment_guitar to FragmentGuitarBindingImpl::class,
            R.layout.fragment_piano to FragmentPianoBindingImpl::class,
            R.layout.fragment_scale to FragmentScaleBindingImpl::class,
            R.layout.layout_grade to LayoutGradeBindingImpl::class,
            R.layout.layout_grade_out to LayoutGradeOutBindingImpl::class,
            R.layout.layout_guitar_note to LayoutGuitarNoteBindingImpl::class,
            R.layout.layout_note to LayoutNoteBindingImpl::class,
            R.layout.layout_piano_normal_note to LayoutPianoNormalNoteBindingImpl::class,
            R.layout.layout_piano_sharp_note to LayoutPianoSharpNoteBindingImpl::class,
            R.layout.layout_scale_notes to LayoutScaleNotesBindingImpl::class,
            SocialR.layout.layout_feed_ads to com.telnoto.sdk.social.databinding.LayoutFeedAdsBindingImpl::class,
            SocialR.layout.layout_feed_news to com.telnoto.sdk.social.databinding.LayoutFeedNewsBindingImpl::class,
            SocialR.layout.layout_feed_system to com.telnoto.sdk.social.databinding.LayoutFeedSystemBindingImpl::class)
        for ((layout, impl) in layouts) {
            // The <merge> layouts inflate only into a parent.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, LinearLayout(context), true)
            // The exact class is compared, so a layout bound by another variant fails here.
            assertEquals(impl, binding::class)
        }
        // Adding the landscape qualifier makes a fresh context pick the land variant of the dialog
        // layout, which the LandImpl class binds.
        RuntimeEnvironment.setQualifiers("+land")
        val landContext = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MyApplication)
        assertEquals(DialogSubscriptionFragmentBindingLandImpl::class,
            DialogSubscriptionFragmentBinding.inflate(LayoutInflater.from(landContext))::class)
        // activity_main holds fragment_chord as an include.
        ActivityMainBinding.inflate(inflater).chordFragment.executePendingBindings()
    }
}
