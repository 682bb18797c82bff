/*
 * Shows one chord's grade, type, key and notes through a view model bound to the layout, and lets
 * the user pick another extension or inversion for the scale note behind it. The host must call
 * displayChord only after onCreateView, because it writes to binding. That call fills the view
 * model, rebuilds both spinners with listeners that capture the fragment id, chord and scale note,
 * and plays an entry animation. An accepted spinner choice changes the ScaleNote in place, then
 * notifies the host activity, held as listener between onAttach and onDetach. A choice blocked by
 * the feature flag and premium check shows a premium prompt instead.
 */
package com.gardevel.telnoto.scales.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telnoto.sdk.common.model.Chord
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.social.SocialSdkApi
import com.telnoto.sdk.social.analytics.model.InterestEvent
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.billing.VerificationHelper
import com.gardevel.telnoto.scales.databinding.FragmentChordBinding
import com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel

//Chord fragment showing a chord with its extension and inversion spinners
class ChordFragment : Fragment() {

    //Callback to the host activity
    interface InteractionListener {
        /**
         * fragmentId tells the host which chord fragment changed; midi is the value last given to
         * displayChord, read back from the view model.
         */
        fun onChangeChordAction(fragmentId: String, midi: Int)
    }

    //Fragment properties
    val viewModel: ChordViewModel by viewModels()
    /**
     * Set in onCreateView; displayChord, the spinner setup and the animation all use it, so
     * calling displayChord before the view exists throws.
     */
    private lateinit var binding: FragmentChordBinding
    /**
     * Null outside the onAttach to onDetach window; the safe calls below drop a change made while
     * detached.
     */
    private var listener: InteractionListener? = null

    //Inflate the layout and bind the view model
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentChordBinding.inflate(inflater, container, false).apply {
            viewModel = this@ChordFragment.viewModel
            // The view lifecycle owner lets LiveData changes from displayChord refresh the views,
            // and stops updates once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            // Applies the bindings at once so the first frame already shows the view model values.
            executePendingBindings()
        }
        return binding.root
    }

    //Show the given chord and its options
    fun displayChord(fragmentId: String, chord: Chord, scaleNote: ScaleNote, midi: Int) {
        //Set chord properties on screen and chordNotes adapter
        viewModel.midi.value = midi
        viewModel.grade.value = scaleNote.gradeLabel
        viewModel.tone.value = chord.chordType.getChordLabel(false)
        viewModel.key.value = chord.keyNote.tone.label
        // Only tones are kept, in chord.notes order, so octave information is not passed to the
        // notes layout.
        viewModel.chordNotes.value = chord.notes.map { it.tone }

        //Load chord extensions and inversions
        loadChordExtensions(fragmentId, scaleNote)
        // Each call installs new adapters and listeners, replacing those captured for the previous
        // chord.
        loadChordInversions(fragmentId, chord, scaleNote)

        //Animate the chord views
        animatePlayChord()
    }

    //Populate chord extensions spinner
    private fun loadChordExtensions(fragmentId: String, scaleNote: ScaleNote) {
        //Create adapter for chord extensions
        val chordExtensionAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.layout_inversion_item,
                scaleNote.chordExtensions.map { it.getChordLabel(true) }
            )

        //Set extensions and attach listener for changes
        binding.spinnerChords.apply {
            adapter = chordExtensionAdapter
            // Preselecting the current chord type makes the spinner's own selection callback
            // compare equal below and do nothing.
            setSelection(scaleNote.chordExtensions.indexOf(scaleNote.chordType))

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // Spinners also report selections made in code; this check means only a pick
                    // of a different extension acts.
                    if (scaleNote.chordType != scaleNote.chordExtensions[position]) {
                        //Check whether the feature is unlocked or the profile is premium
                        if (SocialSdkApi.appProperties.chordExtensions || VerificationHelper.isProfilePremium()) {
                            //Set selection and fire the chord action change
                            scaleNote.chordType = scaleNote.chordExtensions[position]
                            binding.spinnerChords.setSelection(position)
                            // Only the id and midi are sent, so the new chord type reaches the
                            // host solely through the ScaleNote object changed just above.
                            this@ChordFragment.listener?.onChangeChordAction(
                                fragmentId,
                                viewModel.midi.value!!
                            )
                        } else {
                            //Show the premium prompt if the feature is locked
                            VerificationHelper.onPremiumFeatureClick(
                                requireActivity(),
                                binding.root,
                                InterestEvent.PREMIUM_CHORD_EXTENSION
                            )
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    //Populate chord inversions depending on size
    private fun loadChordInversions(fragmentId: String, chord: Chord, scaleNote: ScaleNote) {
        //Set inversions string array depending on the amount of notes
        val inversionArray = when {
            // Two notes use inversions1 and three notes use inversions2; fewer than two notes give
            // an empty list and an empty spinner.
            chord.notes.size == 2 -> resources.getStringArray(R.array.inversions1).toList()
            chord.notes.size == 3 -> resources.getStringArray(R.array.inversions2).toList()
            chord.notes.size >= 4 -> {
                // A fourth note below the key's octave gives a true four-note chord with
                // inversions3. For example, with key midi 60, a fourth note at 70 is below 72 and
                // selects inversions3. A fourth note at 72 is an octave doubling, so the chord is
                // offered triad inversions.
                if (chord.notes[3].midi < chord.keyNote.midi + 12) {
                    resources.getStringArray(R.array.inversions3).toList()
                } else {
                    resources.getStringArray(R.array.inversions2).toList()
                }
            }
            else -> listOf()
        }

        //Create adapter for inversions
        val inversionAdapter =
            ArrayAdapter(
                requireContext(),
                R.layout.layout_inversion_item, inversionArray
            )

        binding.spinnerInversion.apply {
            adapter = inversionAdapter
            // scaleNote.inversion is used directly as the spinner position, so it must fall inside
            // the chosen inversion list.
            setSelection(scaleNote.inversion)

            //Set the listener for changes on chord inversion
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View?, position: Int, id: Long
                ) {
                    // The comparison uses the chord captured when displayChord ran, so the
                    // callback from the preselection above is skipped when that chord's inversion
                    // matches the stored one.
                    if (chord.inversion != position) {
                        //Check whether the feature is unlocked or the profile is premium
                        if (SocialSdkApi.appProperties.inversions || VerificationHelper.isProfilePremium()) {
                            // As with extensions, the new inversion travels to the host only
                            // through this in-place change of scaleNote.
                            scaleNote.inversion = position
                            binding.spinnerInversion.setSelection(position)
                            listener?.onChangeChordAction(
                                fragmentId,
                                viewModel.midi.value!!
                            )
                        } else {
                            //Show the premium prompt if the feature is locked
                            VerificationHelper.onPremiumFeatureClick(
                                requireActivity(),
                                binding.root,
                                InterestEvent.PREMIUM_CHORD_INVERSION
                            )
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }
        }
    }

    //Interaction callbacks
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement InteractionListener; otherwise attaching this fragment
        // fails immediately.
        if (context is InteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnInstrumentFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment keeps no reference to the activity after detaching.
        listener = null
    }

    private fun animatePlayChord() {
        // One Animation instance is started on all six views so they play in step.
        val animationIn =
            AnimationUtils.loadAnimation(requireContext(), R.anim.chord_play_anim)

        //Animate views from here
        binding.gradeTextview.startAnimation(animationIn)
        binding.chordNoteTextview.startAnimation(animationIn)
        binding.chordToneTextview.startAnimation(animationIn)
        binding.chordNotesLayout.startAnimation(animationIn)
        binding.spinnerInversion.startAnimation(animationIn)
        binding.spinnerChords.startAnimation(animationIn)
    }

    companion object {

        //Create a new chord fragment
        fun newInstance(): ChordFragment {
            return ChordFragment()
        }

        //Underline key note label and set its color
        @BindingAdapter("app:isKey")
        @JvmStatic
        fun isKeyNoteLabel(textView: TextView, isKeyNote: Boolean) {
            // Key notes get bold italic, underline and red text; other notes only get the bold
            // typeface.
            textView.apply {
                setTypeface(
                    null,
                    if (isKeyNote) Typeface.BOLD_ITALIC else Typeface.BOLD
                )

                //Apply underline if key note
                if (isKeyNote) {
                    // The underline spans the text present when the adapter runs, so the label
                    // text must already be bound at that point.
                    val spanText = SpannableString(text)
                    val underlineSpan = UnderlineSpan()
                    spanText.setSpan(underlineSpan, 0, text.length, 0)
                    text = spanText
                    setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.bc_red
                        )
                    )
                }
            }
        }
    }
}
