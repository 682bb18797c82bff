/*
 * Shows a full-screen, transparent dialog with a category list and a sound list, and passes the
 * chosen sound to a listener. onCreateView binds both ListViews to adapters over the categories
 * and sounds lists. loadCategories then simulates a click on the first category, whose handler
 * empties sounds and calls loadSoundFiles, which clicks the first sound so that
 * currentSoundElement gets set. Each list keeps one selected row through its select flags.
 */
package com.gardevel.telnoto.scales.menu.lessons

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.ScreenEvent
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.menu.lessons.adapter.SoundAdapter
import com.gardevel.telnoto.scales.menu.lessons.adapter.SoundAdapterListener
import com.gardevel.telnoto.scales.menu.lessons.adapter.SoundCategoryAdapter
import com.gardevel.telnoto.scales.menu.lessons.data.SoundCategoryOption
import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption
import com.gardevel.telnoto.scales.utils.AppExecutors

class SoundMenuDialogFragment : DialogFragment() {

    private lateinit var mContext: Context
    lateinit var content: View

    // Tree Menu
    lateinit var categoryListView: ListView
    private lateinit var categoryAdapter: SoundCategoryAdapter
    /**
     * Backing list given to SoundCategoryAdapter; loadCategories does nothing while the adapter
     * reports no items.
     */
    private val categories = ArrayList<SoundCategoryOption>()
    /**
     * Backing list given to SoundAdapter; the category handler clears it each time a category is
     * chosen.
     */
    private val sounds = ArrayList<SoundOption>()
    private lateinit var soundListView: ListView
    private lateinit var soundAdapter: SoundAdapter
    private lateinit var confirmButton: Button
    private lateinit var cancelButton: Button

    /**
     * Assigned in loadCategories and in the category click handler; the handler reads it only
     * right after assigning it.
     */
    private lateinit var currentCategory: SoundCategoryOption
    private lateinit var currentSoundElement: SoundOption

    /**
     * Optional receiver of the confirmed sound; when it is null, Confirm only dismisses.
     */
    var listener: SoundFragmentActionListener? = null

    fun newInstance(
    ): SoundMenuDialogFragment = SoundMenuDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the dialog frame, and the theme supplies the window style; onStart
        // then stretches the window.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
    }

    override fun onStart() {
        // super.onStart has shown the dialog by this point, which the non-null assertions below
        // depend on.
        super.onStart()
        // Fill the whole screen
        this.dialog!!.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Transparent window background
        this.dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mContext = requireContext()
        // attachToRoot is false because the fragment attaches the returned view itself.
        content = inflater.inflate(R.layout.dialog_fragment_sound_menu, container, false)
        categoryListView = content.findViewById(R.id.category_list_view)
        soundListView = content.findViewById(R.id.sound_list_view)
        confirmButton = content.findViewById(R.id.confirmButton)
        cancelButton = content.findViewById(R.id.cancelButton)

        categoryAdapter =
            SoundCategoryAdapter(mContext, R.layout.layout_parent_category, categories)
        categoryListView.adapter = categoryAdapter

        soundAdapter = SoundAdapter(mContext, R.layout.layout_lesson_option, sounds)
        soundListView.adapter = soundAdapter
        // Previewing a sound also makes it the selection, with the same clear-then-mark steps as a
        // row click.
        soundAdapter.listener = (object: SoundAdapterListener {
            override fun onPlayPreview(soundOption: SoundOption, position: Int) {
                for (i in 0 until soundAdapter.count) {
                    (soundAdapter.getItem(i) as SoundOption).select = false
                }
                currentSoundElement = soundListView.getItemAtPosition(position) as SoundOption
                currentSoundElement.select = true
                soundAdapter.notifyDataSetChanged()
            }

        })

        // The queued block clicks the first category, and that click reaches a handler only if
        // buttonConfiguration has registered one by the time the block runs.
        loadCategories()

        buttonConfiguration()
        // Analytics
        AnalyticsHelper.logScreenEvent(ScreenEvent.SOUND_DIALOG_SCREEN)
        return content
    }

    private fun buttonConfiguration() {
        // Botones
        confirmButton.setOnClickListener {
            // currentSoundElement is set only after a sound is selected by click, preview or
            // loadSoundFiles; before then Confirm only dismisses.
            if (::currentSoundElement.isInitialized) {
                listener?.onConfirmSoundAction(currentSoundElement)
            }
            this.dismiss()
        }

        cancelButton.setOnClickListener {
            this.dismiss()
        }

        // Clears every category flag and marks the clicked one, so clicking row 2 of 4 leaves only
        // row 2 marked; then empties sounds and reselects the first sound.
        categoryListView.onItemClickListener =
            AdapterView.OnItemClickListener { view, _, pos, _ ->

                for (item in categoryAdapter.items) {
                    item.select = false
                }

                // Seleccionamos la Categoría
                currentCategory = view.getItemAtPosition(pos) as SoundCategoryOption
                currentCategory.select = true
                categoryAdapter.notifyDataSetChanged()
                sounds.clear()

                loadSoundFiles(currentCategory)
            }

        soundListView.onItemClickListener =
            AdapterView.OnItemClickListener { view, _, pos, _ ->

                for (i in 0 until soundAdapter.count) {
                    (soundAdapter.getItem(i) as SoundOption).select = false
                }
                // Seleccionamos el sonido
                currentSoundElement = view.getItemAtPosition(pos) as SoundOption
                currentSoundElement.select = true
                soundAdapter.notifyDataSetChanged()
            }
    }

    private fun loadCategories() {
        // Runs through AppExecutors.mainThread() so the ListView calls below happen on the main
        // thread.
        AppExecutors.mainThread().execute {
            if (categoryAdapter.items.isNotEmpty()) {
                categoryAdapter.notifyDataSetChanged()

                // Seleccionamos la Categoría
                currentCategory = categoryAdapter.getItem(0) as SoundCategoryOption
                // Simulates a tap on row 0 so the category click handler does the selection work;
                // getChildAt(0) is null if no row has been laid out yet.
                categoryListView.performItemClick(
                    categoryListView.getChildAt(0),
                    0,
                    categoryListView.getItemIdAtPosition(0)
                )
                categoryListView.smoothScrollToPosition(0)
            }
        }
    }

    private fun loadSoundFiles(currentCategory: SoundCategoryOption) {

        // Seleccionamos el primer elemento
        if (sounds.isNotEmpty()) {
            sounds[0].select = true
        }
        soundAdapter.notifyDataSetChanged()

        // Seleccionamos el primer elemento
        if (soundAdapter.items.isNotEmpty()) {
            currentSoundElement = soundAdapter.getItem(0) as SoundOption
            // Fires the sound click handler for row 0, so with three sounds only index 0 ends up
            // selected and becomes currentSoundElement; with none, currentSoundElement is left
            // unchanged.
            soundListView.performItemClick(
                soundListView.getChildAt(0),
                0,
                soundListView.getItemIdAtPosition(0)
            )
            soundListView.smoothScrollToPosition(0)
        }
    }

    companion object {
        /**
         * Tag string for registering this dialog with a FragmentManager.
         */
        const val FRAGMENT_TAG = "sound_menu_dialog"
    }
}
