/*
 * Shows one scale panel, the top one or the bottom one depending on fragmentId. The panel has a
 * toolbar, a key-signature flipper, octave controls and an instrument spinner that swaps a piano
 * or guitar child fragment into the notes area. All scale state lives in ScaleViewModel. The
 * fragment writes that state and observes keyNote to refresh its labels. Touches on the default
 * notes area go to a TouchHelper resolved by fragmentId, which calls back noteIn and noteOut.
 * Those play sounds through PureDataPlayer and, for codes of 1000 and up, build chords. The host
 * activity must implement InteractionListener, which is checked in onAttach.
 */
package com.gardevel.telnoto.scales.fragment

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ViewFlipper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.telnoto.sdk.common.model.Chord
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.UsageEvent
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.audio.PureDataPlayer
import com.gardevel.telnoto.scales.databinding.FragmentScaleBinding
import com.gardevel.telnoto.scales.fragment.instrument.GuitarFragment
import com.gardevel.telnoto.scales.fragment.instrument.PianoFragment
import com.gardevel.telnoto.scales.fragment.touch.INoteTouch
import com.gardevel.telnoto.scales.fragment.touch.TouchHelper
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * Bundle keys for the three constructor values, read back by the getters below.
 */
private const val ARG_FRAGMENT_ID = "fragmentId"
private const val ARG_DEFAULT_SCALE = "defaultScale"
private const val ARG_DEFAULT_OCTAVE = "defaultOctave"

/** The three values are kept in the arguments, so a fragment that the system recreates gets them back. */
class ScaleFragment() : Fragment(), View.OnTouchListener, INoteTouch{

    /**
     * Stores the scale by its enum name, so defaultScale can rebuild it with Scale.valueOf.
     */
    constructor(fragmentId: String, defaultScale: Scale, defaultOctave: Int) : this() {
        arguments = Bundle().apply {
            putString(ARG_FRAGMENT_ID, fragmentId)
            putString(ARG_DEFAULT_SCALE, defaultScale.name)
            putInt(ARG_DEFAULT_OCTAVE, defaultOctave)
        }
    }

    /**
     * Each getter reads the arguments on every access, and requireArguments throws if no arguments
     * were set.
     */
    private val fragmentId get() = requireArguments().getString(ARG_FRAGMENT_ID)!!
    private val defaultScale get() = Scale.valueOf(requireArguments().getString(ARG_DEFAULT_SCALE)!!)
    private val defaultOctave get() = requireArguments().getInt(ARG_DEFAULT_OCTAVE)

    val viewModel by viewModels<ScaleViewModel>()
    /**
     * Lazy, so the Koin lookup runs on first use after the arguments exist; the qualifier is the
     * fragmentId string itself.
     */
    val touchHelper : TouchHelper by lazy { get(named(fragmentId)) }

    /**
     * X position of the last ACTION_DOWN on the signature flipper, compared against ACTION_UP to
     * detect a swipe.
     */
    private var downXValue: Float = 0f

    private lateinit var guitarFragment : GuitarFragment
    private lateinit var pianoFragment : PianoFragment
    private var listener : InteractionListener? = null
    private lateinit var binding : FragmentScaleBinding

    lateinit var signatureFlipper : ViewFlipper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the view model before any view code runs, because onCreateView reads these values
        // with !!.
        viewModel.scale.value = defaultScale
        viewModel.octave.value = defaultOctave
        // The same index selects the flipper's displayed child in signatureViewSetup.
        viewModel.keyNavIndex.value = 7
        viewModel.buildScaleNotes(defaultScale, defaultOctave, viewModel.keyNavIndex.value!!)
        // Called after the initial values are written, so the observers start from the seeded
        // state.
        viewModel.octaveObserverSetup()
        viewModel.keyNavigationObserverSetup()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScaleBinding.inflate(inflater,container,false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Any fragmentId other than "TopScaleFragment" gets the Bottom tags.
        val pianoTag = if(fragmentId == "TopScaleFragment") "PianoTopScaleFragment" else "PianoBottomScaleFragment"
        pianoFragment = PianoFragment(pianoTag)

        val guitarTag = if(fragmentId == "TopScaleFragment") "GuitarTopScaleFragment" else "GuitarBottomScaleFragment"
        guitarFragment = GuitarFragment(guitarTag)

        signatureFlipper = binding.viewFlipperSignature
        /** Touch event listening */
        binding.includeScaleNotes.root.setOnTouchListener(this)
        // Routes the helper's noteIn and noteOut callbacks back to this fragment.
        touchHelper.listener = this

        binding.iconChangeScale.setOnClickListener {
            listener?.onScaleMenuIcon(fragmentId)
        }

        binding.labelScaleTitle.setOnClickListener {
            listener?.onScaleMenuIcon(fragmentId)
        }

        binding.iconLessons.setOnClickListener {
            listener?.onLessonMenuIcon(fragmentId)
        }

        binding.iconSound.setOnClickListener {
            listener?.onSoundMenuIcon(fragmentId)
        }

        binding.iconReset.setOnClickListener { resetScaleAction() }

        // The link icon starts selected; setLinkIcon lets the host change it later.
        binding.iconLinkScale.isSelected = true
        binding.iconLinkScale.setOnClickListener { view: View ->
            listener?.onLinkMenuIcon(view, viewModel.scale.value!!,
                    viewModel.keyNote.value!!, viewModel.keyNavIndex.value!!,fragmentId)
        }

        var scaleStr = resources.getString(viewModel.scale.value!!.scaleLabelResId)
        // Fills the title immediately, before the keyNote observer below delivers a value.
        binding.labelScaleTitle.text = "${viewModel.keyNote.value!!.tone.label} $scaleStr"

        // Octave label is tone label plus octave, e.g. tone "C" with octave 4 gives "C4".
        viewModel.keyNote.observe(viewLifecycleOwner) { note->
            binding.labelOctave.text = "${note.tone.label}${viewModel.octave.value!!}"
            scaleStr = getString(viewModel.scale.value!!.scaleLabelResId)
            binding.labelScaleTitle.text = "${viewModel.keyNote.value!!.tone.label} $scaleStr"
        }

        binding.increaseOctaveIcon.setOnClickListener {
            var octave = viewModel.octave.value!!
            // Clamped to MAX_OCTAVE, but the value is still written back when unchanged.
            if(octave < MAX_OCTAVE) {
                octave++
            }
            viewModel.octave.value = octave
            binding.labelOctave.text = "${viewModel.keyNote.value!!.tone.label}${viewModel.octave.value!!}"
        }

        binding.decreaseOctaveIcon.setOnClickListener {
            var octave = viewModel.octave.value!!
            // Clamped the same way at MIN_OCTAVE.
            if(octave > MIN_OCTAVE){
                octave--
            }
            viewModel.octave.value = octave
            binding.labelOctave.text = "${viewModel.keyNote.value!!.tone.label}${viewModel.octave.value!!}"
        }

        binding.iconChordMode.setOnClickListener { view: View ->
            view.isSelected = !view.isSelected
            // The view's selected state is the single source for chordMode.
            viewModel.chordMode.value = view.isSelected
            binding.root.invalidate()
        }

        binding.iconExpandMode.setOnClickListener { view : View ->
            view.isSelected = !view.isSelected
            // Expanded mode moves the top guideline up to 12% so the notes area grows.
            toolbarWeight(view.isSelected)
            listener?.expandFragment(fragmentId, view.isSelected)
        }

        signatureViewSetup()
        setupInstrumentSpinner()

        return binding.root
    }

    private fun setupInstrumentSpinner() {
        // Spinner positions map to skins: 0 is the default notes view, 1 is piano and 2 is guitar,
        // matching the analytics labels.
        val instruments = resources.getStringArray(R.array.InstrumentSkin).toList()
        val instrumentAdapter = ArrayAdapter(requireContext(), R.layout.layout_skin_item, instruments)

        binding.spinnerInstrument.adapter = instrumentAdapter
        binding.spinnerInstrument.setSelection(0)
        binding.spinnerInstrument.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.skin.value = position
                // Pops any instrument fragment already shown before a new one replaces the notes
                // container.
                childFragmentManager.popBackStack()

                when (position) {
                    0 -> {
                        AnalyticsHelper.logUsageEvent(UsageEvent.CHANGE_SKIN_ACTION, "default")
                        /** Pop instrument fragment from back stack */
                        childFragmentManager.popBackStack()
                        octaveMenuWeight(true)
                    }
                    1 -> {
                        AnalyticsHelper.logUsageEvent(UsageEvent.CHANGE_SKIN_ACTION, "piano")
                        changeInstrumentFragment(pianoFragment)
                        octaveMenuWeight(true)
                    }
                    2 -> {
                        AnalyticsHelper.logUsageEvent(UsageEvent.CHANGE_SKIN_ACTION, "guitar")
                        changeInstrumentFragment(guitarFragment)
                        // The guitar skin pushes the octave guideline to 100%, giving the octave
                        // menu no width.
                        octaveMenuWeight(false)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Moves the octave guideline: 0.95 leaves 5% of the width for the octave controls, 1.0 leaves
     * none.
     */
    fun octaveMenuWeight(visible: Boolean) {
        val guidePercent = if (visible) 0.95f else 1f
        val guideline = binding.guidelineoOctave
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = guidePercent
        guideline.layoutParams = params
    }

    fun toolbarWeight(expand: Boolean) {
        val guidePercent = if (expand) 0.12f else 0.22f
        val guideline = binding.guidelineTop
        val params = guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = guidePercent
        guideline.layoutParams = params
    }

    /**
     * Added to the back stack so popBackStack can bring back the default notes layout.
     */
    private fun changeInstrumentFragment(newFragment: Fragment) {
        childFragmentManager.beginTransaction()
                .replace(R.id.include_scale_notes, newFragment)
                .addToBackStack(null)
                .commit()
    }

    fun setLinkIcon(link: Boolean) {
        binding.iconLinkScale.isSelected = link
    }

    /**
     * Only the default skin (0) sends touches to TouchHelper; otherwise it returns false so the
     * event is not consumed here.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Log.i("TOUCH", "ScaleFragment onTouch called")
        val scaleNotesLayout = binding.includeScaleNotes.scaleNotesLayout
        return if(viewModel.skin.value == 0){
            touchHelper.onScaleNoteTouch(v, scaleNotesLayout, event)
        }else{
            false
        }
    }

    /**
     * Keeps the current octave and rebuilds the scale notes for the new scale and navigation
     * index, then reruns the signature setup and animates the header and notes.
     */
    fun setupScale(scale: Scale, navigationIndex: Int) {
        viewModel.scale.value = scale
        viewModel.keyNavIndex.value = navigationIndex
        viewModel.buildScaleNotes(scale, viewModel.octave.value!!, navigationIndex)
        signatureViewSetup()
        val scaleStr = getString(viewModel.scale.value!!.scaleLabelResId)
        binding.labelScaleTitle.text = String.format("%s %s", viewModel.keyNote.value!!.tone.label, scaleStr)

        val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.change_scale_anim)
        binding.headerTriangle.startAnimation(anim)
        binding.includeScaleNotes.root.startAnimation(anim)
        binding.scaleHeader.startAnimation(anim)
    }

    /**
     * Rebuilds the scale in the view model, then highlights and presses the view tagged with midi.
     */
    fun refreshChordScale(midi : Int) {
        viewModel.refreshScale()
        changeChordAnimation(midi)
    }

    /** Reset Scale Action */
    private fun resetScaleAction() {
        // The guitar skin (2) leaves the list empty, so nothing spins but the scale is still
        // restored.
        var mViews : List<View> = listOf()
        when(viewModel.skin.value){
            0 -> mViews = getGradeViews()
            1 -> mViews = pianoFragment.getNotesViews()
        }

        mViews.forEach {
            // rotationY animates to an absolute 360; resetting it to 0 at the end lets the next
            // reset spin again.
            it.animate().rotationY(360f)
                    .setDuration(500)
                    .withEndAction {
                        it.rotationY = 0f
                    }
        }
        viewModel.restoreScale()
    }

    /**
     * Grade views are tagged with midi plus 1000, e.g. MIDI 60 is found under tag 1060.
     */
    private fun getGradeViews() : List<View> {
        return viewModel.scaleNotes.value!!.map {
            val tag = it.note.midi + 1000
            binding.root.findViewWithTag<ConstraintLayout>(tag)
        }
    }

    /**
     * Simulates a press on noteView held for one second, dispatched through its root view.
     */
    private fun performCustomClick(noteView: View) {
        // Get a point on the left edge of the view, at 80% of its height
        val downTime = SystemClock.uptimeMillis()
        val eventTime = SystemClock.uptimeMillis()
        val pointerCoords = IntArray(2)
        noteView.getLocationOnScreen(pointerCoords)
        val x = pointerCoords[0].toFloat()
        // X is the view's left edge and Y is 80% down its height, in screen coordinates.
        val y = (pointerCoords[1] + noteView.height * 0.8).toFloat()

        // Create a DOWN and UP event to simulate a click
        val downEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x, y, 0)
        // The up event is timestamped 1000 ms after the down, matching the delay below.
        val upEvent = MotionEvent.obtain(downTime + 1000, eventTime + 1000, MotionEvent.ACTION_UP, x, y, 0)

        // Dispatch the events to the root view
        lifecycleScope.launch {
            noteView.rootView.dispatchTouchEvent(downEvent)
            delay(1000)
            noteView.rootView.dispatchTouchEvent(upEvent)
            // Recycle the events
            downEvent.recycle()
            upEvent.recycle()
        }
    }

    /**
     * Finds the view whose tag equals midi and animates it. Grade views (skin 0) carry midi+1000
     * tags, so midi must arrive in that form to match there. Piano views are searched for the same
     * value. With the guitar skin, nothing matches.
     */
    private fun changeChordAnimation(midi : Int) {
        // Any exception, such as the !! on skin, is printed and the animation is skipped.
        try {
            Log.i("MIDI", "changeChordAnimation -> tag:$midi midi:$midi ")
            var matchingView : View? = null
            when(viewModel.skin.value!!){
                0 -> {
                    matchingView = getGradeViews().find { view-> view.tag == midi }
                }
                1 -> {
                    matchingView = pianoFragment.getNotesViews().find { view-> view.tag == midi }
                }
            }
            matchingView?.let { view ->
                Log.i("MIDI", "changeChordAnimation -> view.tag:${view.tag}")
                val anim = AnimationUtils.loadAnimation(requireContext(), R.anim.chord_extension_anim)
                view.startAnimation(anim)
                performCustomClick(view)
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun noteIn(string: Int, midi: Int, velocity: Int) {
        Log.i("MIDI", "$fragmentId == $fragmentId midi: $midi velocity: $velocity")
        // The top fragment uses player "" and any other uses "2", keeping the two panels on
        // separate channels.
        val player = if(this.fragmentId == "TopScaleFragment") "" else "2"
        // Codes from 1000 up encode a chord root. For example, 1064 gives diff 64, midiNote 64 %
        // 12 = 4 and octave 64 / 12 - 1 = 4. The chord is built on the scale note whose tone
        // baseMidi is 4. If no scale note matches or buildChord returns null, nothing plays.
        if(midi >= 1000) {
            // Chord event
            val diff = midi - 1000
            val midiNote = diff % 12
            val octave = (diff / 12).minus(1)
            Log.i("MIDI", "Note In -> midi:$midiNote octave:$octave")
            val scaleNote = viewModel.scaleNotes.value!!.find { it.note.tone.baseMidi == midiNote }
            scaleNote?.let { sn ->
                sn.buildChord(octave)?.let { chord ->
                    playFreestyleChord(player, chord, velocity)
                    // Passes the original encoded midi, not the decoded note, to the host.
                    listener?.displayChord(fragmentId, chord, sn, midi)
                }
            }
        }else {
            // Simple note event
            PureDataPlayer.playFreestyleSoundTask(player, midi, velocity)
        }
        // Strings 1 to 6 shake the matching guitar string; any other value animates nothing.
        when(string){
            1 -> animateStringVibration(guitarFragment.binding.string1)
            2 -> animateStringVibration(guitarFragment.binding.string2)
            3 -> animateStringVibration(guitarFragment.binding.string3)
            4 -> animateStringVibration(guitarFragment.binding.string4)
            5 -> animateStringVibration(guitarFragment.binding.string5)
            6 -> animateStringVibration(guitarFragment.binding.string6)
        }
    }

    /**
     * Mirrors noteIn's decoding but sends velocity 0 for the same notes, ending what noteIn
     * started.
     */
    override fun noteOut(string: Int, midi: Int) {
        val player = if(this.fragmentId == "TopScaleFragment") "" else "2"

        if(midi >= 1000) {
            // Chord event
            val diff = midi - 1000
            val midiNote = diff % 12
            val octave = (diff / 12).minus(1)
            Log.i("MIDI", "Note Out -> midi:$midi octave:$octave")
            viewModel.scaleNotes.value!!.find {it.note.tone.baseMidi == midiNote}?.let { sn->
                sn.buildChord(octave)?.let {
                    val chordNotes = it.notes.map {note_ -> note_.midi }
                    Log.i("MIDI", "Note Out -> chord: $chordNotes ")
                    playFreestyleChord(player, it, 0)
                }
            }
        }else {
            // Simple note event
            PureDataPlayer.playFreestyleSoundTask(player, midi, 0)
        }
    }

    /**
     * Plays every chord note on channel ch; both callers pass the velocity explicitly, so the
     * default of 90 is unused here.
     */
    private fun playFreestyleChord(ch: String, chord: Chord, velocity: Int = 90) {
        val tags = mutableListOf<String?>()
        chord.notes.forEach { note ->
            tags.add(note.tone.label)
            PureDataPlayer.playFreestyleSoundTask(ch, note.midi, velocity)
        }
    }

    private fun animateStringVibration(view: View) {
        val amplitude = 12f // pixels of displacement
        // Keyframes decay from ±12 to ±8 to ±4 px and end at 0; over 400 ms the seven segments
        // last about 57 ms each.
        val animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, amplitude, -amplitude, 8f, -8f, 4f, -4f, 0f)
        ).apply {
            duration = 400L
            start()
        }
    }

    private fun signatureViewSetup() {
        /** Set signature view positions */
        val keyNavigationIndex = viewModel.keyNavIndex.value!!
        // Shows the signature for the current key navigation index, e.g. child 7 after onCreate.
        signatureFlipper.displayedChild = keyNavigationIndex
        // A swipe only counts when it moves more than 10 px. For example, down at 100 and up at
        // 115 is a rightward swipe, which moves sharp; down at 100 and up at 85 moves flat.
        // Returning true on ACTION_DOWN is what lets this listener receive the later ACTION_UP.
        // The host is told so a linked panel can follow.
        signatureFlipper.setOnTouchListener { _, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downXValue = event.x
                    true
                }
                MotionEvent.ACTION_UP -> {
                    val currentX = event.x
                    val diff = 10f
                    if(downXValue < currentX - diff) {
                        signatureFlipper.showNext()
                        viewModel.moveSharpScale()
                        listener?.moveLinkSharpScale(fragmentId)
                    }
                    if(downXValue > currentX + diff) {
                        signatureFlipper.showPrevious()
                        viewModel.moveFlatScale()
                        listener?.moveLinkFlatScale(fragmentId)
                    }
                    true
                }
                else -> {
                    true
                }
            }
        }
        /** End set signature view positions */
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast if the host does not implement InteractionListener, since every toolbar
        // action goes through it.
        if(context !is InteractionListener) {
            throw RuntimeException(context.toString() + " must implement OnInstrumentFragmentInteractionListener")
        }
        listener = context
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, every listener?. call in the click handlers does nothing.
        listener = null
    }

    interface InteractionListener {
        fun onScaleMenuIcon(fragmentId: String)
        fun onLessonMenuIcon(fragmentId: String)
        fun onSoundMenuIcon(fragmentId: String)
        fun onLinkMenuIcon(view: View, scale: Scale,
                           keyNote: Note,
                           keyNavIndex: Int,
                           fragmentId : String
        )
        fun expandFragment(fragmentId: String, expand: Boolean)
        fun displayChord(fragmentId: String, chord: Chord, scaleNote: ScaleNote, midi: Int)
        fun moveLinkSharpScale(fragmentId: String)
        fun moveLinkFlatScale(fragmentId: String)
    }

    companion object {

        /**
         * Bounds used by the octave buttons.
         */
        const val MIN_OCTAVE = 0
        const val MAX_OCTAVE = 7

        fun newInstance(fragmentId: String,
                        defaultScale: Scale,
                        defaultOctave: Int) = ScaleFragment(fragmentId, defaultScale, defaultOctave)

        /** Binding adapters */
        @JvmStatic
        @BindingAdapter("app:semitone_constraint")
        fun setConstraintBottom(view: View, isSemiTone: Boolean) {
            /** Update constraint */
            (view.layoutParams as ConstraintLayout.LayoutParams).apply {
                // Semitone views anchor their bottom to the sharps guideline and all others to the
                // bottom guideline. Reassigning layoutParams applies the change.
                bottomToBottom = if(isSemiTone) R.id.guideline_sharps
                                    else R.id.guideline_bottom
                view.layoutParams = this
            }
        }
    }
}
