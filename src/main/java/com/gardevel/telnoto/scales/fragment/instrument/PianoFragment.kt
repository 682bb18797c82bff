/*
 * Shows a piano keyboard inside a parent ScaleFragment and shares that parent's ScaleViewModel.
 * Touches on the keyboard layout go to a PianoTouchHelper that Koin resolves by the fragment id
 * kept in the arguments. In onCreateView the helper takes its listener from the parent's own touch
 * helper, so the parent must be a ScaleFragment with that listener already set. When the key note
 * changes, the spacers at both ends of the keyboard get new layout weights.
 */
package com.gardevel.telnoto.scales.fragment.instrument

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.telnoto.sdk.common.type.Tone
import com.gardevel.telnoto.scales.databinding.FragmentPianoBinding
import com.gardevel.telnoto.scales.fragment.ScaleFragment
import com.gardevel.telnoto.scales.fragment.touch.PianoTouchHelper
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_FRAGMENT_ID = "fragmentId"

/** The fragment id is kept in the arguments, so a fragment that the system recreates gets it back. */
class PianoFragment() : Fragment(), View.OnTouchListener {

  constructor(fragmentId: String) : this() {
    arguments = Bundle().apply { putString(ARG_FRAGMENT_ID, fragmentId) }
  }

  private var param1: String? = null
  private var param2: String? = null
  /**
   * Lazy, so the id is read only on first use; it throws if the arguments or the fragment id are
   * missing.
   */
  private val touchHelper: PianoTouchHelper by lazy { get(named(requireArguments().getString(ARG_FRAGMENT_ID)!!)) }
  /**
   * Scoped to the parent fragment, so the piano and its parent share one view model instance.
   */
  val viewModel: ScaleViewModel by viewModels(ownerProducer = { requireParentFragment() })

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      param1 = it.getString(ARG_PARAM1)
      param2 = it.getString(ARG_PARAM2)
    }
  }

  lateinit var binding: FragmentPianoBinding

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPianoBinding.inflate(inflater, container, false)
    binding.viewModel = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    binding.executePendingBindings()
    // Throws ClassCastException if the parent is not a ScaleFragment.
    val parent = parentFragment as ScaleFragment
    binding.pianoMainLayout.setOnTouchListener(this)
    touchHelper.listener = parent.touchHelper.listener
    val baseMidi = { tone: Tone ->
      tone.baseMidi
    }
    viewModel.keyNote.observe(viewLifecycleOwner) { note ->
      // Key notes E and B shift the weights of the start and end spacers
      val (firstWeight, secondWeight) = when (baseMidi(note.tone)) {
        // For an E or B key note the start spacer gets 1.5 and the end spacer -0.5; both cases
        // still sum to 1.
        Tone.E.baseMidi, Tone.B.baseMidi -> 1.5F to -0.5F
        else -> 0.5F to 0.5F
      }
      setWeight(binding.startView, firstWeight)
      setWeight(binding.endView, secondWeight)
    }
    return binding.root
  }

  fun setWeight(view: View, weight: Float) {
    val params = view.layoutParams as LinearLayout.LayoutParams
    params.weight = weight
    // Setting layoutParams again makes the view request a new layout, so the weight change is
    // applied.
    view.layoutParams = params
  }

  fun getNotesViews(): List<View> {
    val (startNote, endNote) = viewModel.pianoBounds
    // endNote is excluded; keys are found by a tag equal to the note number, and notes with no key
    // view are dropped.
    val nonSharpNotes = (startNote until endNote).mapNotNull {
      binding.pianoLayout.findViewWithTag<View>(it)
    }
    val sharpNotes = (startNote until endNote).mapNotNull {
      binding.pianoSharpLayout.findViewWithTag<View>(it)
    }
    // Sharp keys come first in the returned list.
    return sharpNotes + nonSharpNotes
  }

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    Log.i("TOUCH", "PianoFragment onTouch called")
    return touchHelper.onScaleNoteTouch(v, getNotesViews(), event)
  }

  companion object {
    @JvmStatic
    fun newInstance(fragmentId: String) =
      PianoFragment(fragmentId).apply {
        requireArguments().apply {
          putString(ARG_PARAM1, param1)
          putString(ARG_PARAM2, param2)
        }
      }
  }
}
