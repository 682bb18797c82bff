/*
 * Shows a guitar fretboard bound to the parent fragment's ScaleViewModel and passes touches on its
 * layout to an injected GuitarTouchHelper. That helper is looked up by a qualifier kept in the
 * arguments, so the fragment must be built through newInstance or the one-argument constructor.
 * onCreateView hands the parent ScaleFragment's touch listener to this helper. On each touch,
 * getNotesViews gathers the note views of every string, and the helper gets them together with the
 * event.
 */
package com.gardevel.telnoto.scales.fragment.instrument

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.gardevel.telnoto.scales.databinding.FragmentGuitarBinding
import com.gardevel.telnoto.scales.fragment.ScaleFragment
import com.gardevel.telnoto.scales.fragment.touch.GuitarTouchHelper
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Argument key for the Koin qualifier that picks this fragment's touch helper.
 */
private const val ARG_FRAGMENT_ID = "fragmentId"

/**
 * A simple [Fragment] subclass.
 * Use the [GuitarFragment.newInstance] factory method to
 * create an instance of this fragment.
 * The fragment id is kept in the arguments, so a fragment that the system recreates gets it back.
 */
class GuitarFragment() : Fragment(), View.OnTouchListener {

    /**
     * Stores the id in the arguments, where the system-used no-argument constructor's instance can
     * still read it after recreation.
     */
    constructor(fragmentId: String) : this() {
        arguments = Bundle().apply { putString(ARG_FRAGMENT_ID, fragmentId) }
    }

    private var param1: String? = null
    private var param2: String? = null
    lateinit var binding: FragmentGuitarBinding
    /**
     * Scoped to the parent fragment, so every child of the same parent shares one ScaleViewModel.
     */
    val viewModel by viewModels<ScaleViewModel>(
        ownerProducer = { requireParentFragment() }
    )
    /**
     * Resolved on first use; requireArguments and the non-null assertion throw if no fragment id
     * was supplied.
     */
    private val touchHelper: GuitarTouchHelper by lazy {
        get(named(requireArguments().getString(ARG_FRAGMENT_ID)!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view lifecycle owner lets the layout observe the view model's live data, and
        // executePendingBindings applies the bindings before the view is returned.
        binding = FragmentGuitarBinding.inflate(inflater, container, false).apply {
            viewModel = this@GuitarFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        // The cast throws unless the parent is a ScaleFragment.
        val parent = parentFragment as ScaleFragment
        binding.mainLayout.setOnTouchListener(this)
        touchHelper.listener = parent.touchHelper.listener
        return binding.root
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        Log.i("TOUCH", "GuitarFragment onTouch called")
        // The helper's result tells the view whether the touch was consumed.
        return touchHelper.onScaleNoteTouch(v, getNotesViews(), event)
    }

    /**
     * For strings 6 down to 1, finds views tagged with each Int from start up to but excluding
     * end, dropping missing tags. With bounds (3, 5), tags 3 and 4 give up to 12 pairs, string 6
     * first.
     */
    fun getNotesViews(): List<Pair<Int, View>> =
        (viewModel.pianoBounds.let { (start, end) ->
            (start until end).mapNotNull { binding.string6Layout.findViewWithTag<View>(it)}.map { 6 to it }.plus(
                (start until end).mapNotNull { binding.string5Layout.findViewWithTag<View>(it) }.map { 5 to it }
            ).plus(
                (start until end).mapNotNull { binding.string4Layout.findViewWithTag<View>(it) }.map { 4 to it }
            ).plus(
                (start until end).mapNotNull { binding.string3Layout.findViewWithTag<View>(it) }.map { 3 to it }
            ).plus(
                (start until end).mapNotNull { binding.string2Layout.findViewWithTag<View>(it) }.map { 2 to it }
            ).plus(
                (start until end).mapNotNull { binding.string1Layout.findViewWithTag<View>(it) }.map { 1 to it }
            )

        })


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @param fragmentId Qualifier of the injected touch helper.
         * @return A new instance of fragment GuitarFragment.
         */
        @JvmStatic
        fun newInstance(fragmentId: String) =
            GuitarFragment(fragmentId).apply {
                requireArguments().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
