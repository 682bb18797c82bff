/*
 * Hosts two scale fragments and a chord fragment, a start drawer with a social feed, an end drawer
 * reused as a sound or scale menu, and the Pure Data audio engine. onCreate inflates the views,
 * attaches the fragments, sets up the feed, subscription sync, observers and click handlers, then
 * extracts Pd files off the main thread before initializing Pd on it. The scale fragments report
 * user actions through InteractionListener callbacks tagged with "TopScaleFragment" or
 * "BottomScaleFragment". The activity uses these tags to pick a fragment, and while `linked` is
 * true it mirrors key moves onto the other fragment. Audio is started on resume or restart,
 * stopped on stop, and the player is cleaned up on destroy.
 */
package com.gardevel.telnoto.scales

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnoto.sdk.common.model.Chord
import com.telnoto.sdk.common.model.ScaleNote
import com.telnoto.sdk.common.type.Note
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.SocialSdkApi
import com.telnoto.sdk.social.analytics.AnalyticsHelper
import com.telnoto.sdk.social.analytics.model.InterestEvent
import com.telnoto.sdk.social.analytics.model.UsageEvent
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.feeds.view.adapter.FeedAdapter
import com.telnoto.sdk.social.feeds.view.adapter.IFeedListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.gardevel.telnoto.scales.audio.PureDataPlayer
import com.gardevel.telnoto.scales.billing.ShoppingFragmentDialog
import com.gardevel.telnoto.scales.billing.VerificationHelper
import com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel
import com.gardevel.telnoto.scales.databinding.ActivityMainBinding
import com.gardevel.telnoto.scales.fragment.ChordFragment
import com.gardevel.telnoto.scales.fragment.ScaleFragment
import com.gardevel.telnoto.scales.help.HelpImageDialogFragment
import com.gardevel.telnoto.scales.help.HelpTopic
import com.gardevel.telnoto.scales.menu.lessons.SoundFragmentActionListener
import com.gardevel.telnoto.scales.menu.lessons.SoundMenuDialogFragment
import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption
import com.gardevel.telnoto.scales.menu.scale.ScaleHelper
import com.gardevel.telnoto.scales.menu.scale.ScaleMenuListener
import com.gardevel.telnoto.scales.menu.scale.ScaleRow
import com.gardevel.telnoto.scales.menu.sound.SoundAdapter
import com.gardevel.telnoto.scales.menu.sound.SoundItem
import com.gardevel.telnoto.scales.menu.sound.SoundMenuListener
import com.gardevel.telnoto.scales.utils.AppExecutors
import com.gardevel.telnoto.scales.utils.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.puredata.android.io.PdAudio
import java.io.File

/**
 * Implements both fragments' InteractionListener interfaces so each child fragment can call back
 * into the activity for menus, linking, chord display and layout changes.
 */
class MainActivity : AppCompatActivity(),
    ScaleFragment.InteractionListener,
    ChordFragment.InteractionListener {

    private lateinit var binding: ActivityMainBinding

    /**
     * Koin `inject()` delegates are lazy, so these are resolved on first access, not at
     * construction.
     */
    private val scaleHelper: ScaleHelper by inject()
    private val fileHelper: FileHelper by inject()

    private lateinit var feedAdapter: FeedAdapter
    private lateinit var feedRecycleView: RecyclerView

    private lateinit var subsViewModel: SubscriptionViewModel

    /**
     * Serializes the analytics parameter maps into the JSON strings passed to AnalyticsHelper.
     */
    internal val gson: Gson by inject()

    private val preferences: SharedPreferences by inject()
    /**
     * Subscription sync writes through this injected editor and reads back through `preferences`,
     * so both must refer to the same preferences file for the equality check in checkSubscription
     * to work.
     */
    private val edit: SharedPreferences.Editor by inject()

    /**
     * Starts true, so sharp and flat key moves are mirrored until a non-blues scale is picked from
     * the scale menu. moveLinkSharpScale and moveLinkFlatScale read it with `!!`, which relies on
     * this initial value.
     */
    private val linked = MutableLiveData(true)

    /**
     * The name passed here is the fragmentId that every callback below switches on. A callback
     * with any other id matches neither branch.
     */
    private val topScaleFragment =
        ScaleFragment.newInstance("TopScaleFragment", Scale.NATURAL_MAJOR, 4)
    private val bottomScaleFragment =
        ScaleFragment.newInstance("BottomScaleFragment", Scale.NATURAL_MINOR, 4)
    private val chordFragment = ChordFragment.newInstance()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Scoped to this activity through ViewModelProvider, so the same SubscriptionViewModel
        // instance survives configuration changes.
        subsViewModel = ViewModelProvider(this)[SubscriptionViewModel::class.java]

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // After enableEdgeToEdge, this pads the root by the system bar insets so content is not
        // drawn under them. It returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.main) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            insets
        }

        // `open()` acts on the start-gravity drawer, the one the feed icon toggles and the back
        // handler checks second, so the feed is showing at launch.
        binding.drawerLayout.open()

        loadScaleFragments()
        feedSetup()
        checkSubscription()

        versionLabelSetup(this)

        // An empty chord list shows the version label and the empty-chord label and hides the
        // chord view. A non-empty list does the reverse, so exactly one of the two states is
        // visible.
        chordFragment.viewModel.chordNotes.observeForever {
            Log.i("CHORD", "it: $it")
            binding.versionTextview.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.chordEmptyLabel.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.chordFragment.root.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }

        binding.menuHelpIcon.setOnClickListener {
            HelpImageDialogFragment(HelpTopic.MAIN)
                .showNow(supportFragmentManager, "sound_menu_dialog")
        }

        binding.menuFeedIcon.setOnClickListener {
            if (binding.drawerLayout.isOpen) {
                binding.drawerLayout.close()
            } else {
                binding.drawerLayout.open()
            }
        }

        // Clears the list before refetching. The spinner is stopped only when the adapter calls
        // onRefreshData, which is wired up at the end of feedSetup.
        binding.swipeContainer.setOnRefreshListener {
            feedAdapter.clear()
            feedAdapter.fetchFeed()
        }

        binding.menuBillingIcon.setOnClickListener {
            showSubscriptionDialog()
        }

        // Runs once after the first layout to set the feed drawer to half the screen width (for
        // example 1080 px wide gives 540). It then removes itself so later layout passes do not
        // reset the width.
        binding.navigationFeed.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val width = resources.displayMetrics.widthPixels / 2
                val layoutParams = binding.navigationFeed.layoutParams
                layoutParams.width = width
                binding.navigationFeed.layoutParams = layoutParams
                binding.navigationFeed.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        backPressedCallbackHandler()

        //setup pd
        lifecycleScope.launch(Dispatchers.IO) {
            fileHelper.extractPdFiles(this@MainActivity)
            withContext(Dispatchers.Main) {
                setupPd()
            }
        }
    }

    /**
     * Waits until the billing connection reports ready, then mirrors the profile's subscription
     * type into the "subscription_type" preference. An absent preference counts as "FREE", so a
     * FREE profile with nothing stored writes nothing. Only the names FREE and PREMIUM are
     * written; any other name leaves the stored value as it is. Example: stored "FREE" and profile
     * PREMIUM writes "PREMIUM".
     */
    private fun checkSubscription() {
        subsViewModel.billingConnectionState.observeForever { ready ->
            if (ready) {
                subsViewModel.profileSubscriptionType.observeForever {
                    if (preferences.getString("subscription_type", "FREE") == it.name) {
                        return@observeForever
                    }
                    Log.i("BillingClientWrapper", "profileSubscriptionType: " + it.name)
                    if (it.name == "FREE") {
                        edit.putString("subscription_type", it.name).apply()
                    } else if (it.name == "PREMIUM") {
                        edit.putString("subscription_type", it.name).apply()
                    }
                }
            }
        }
    }

    private fun feedSetup() {
        //feed setup
        val context: Context = this
        val layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            ).apply {
                isSmoothScrollbarEnabled = true
                isItemPrefetchEnabled = true
                // Lets the layout manager prefetch up to 8 items ahead while scrolling.
                initialPrefetchItemCount = 8
            }

        feedRecycleView = binding.feedRecycleList
        feedAdapter = FeedAdapter(context)
        feedRecycleView.apply {
            this.layoutManager = layoutManager
            this.adapter = feedAdapter
        }
        feedAdapter.fetchFeed()

        // Holds adapter positions, not item ids, so each position is logged as viewed at most once
        // for this activity instance.
        val viewedItems = mutableSetOf<Int>()
        feedRecycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // On every scroll event, walks the visible range and logs any position not seen
                // before. Example: first 3 and last 6 log positions 3 to 6 once. When nothing is
                // visible, both calls return -1, and the `position < 0` check skips it.
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                val lastVisible = layoutManager.findLastVisibleItemPosition()

                for (position in firstVisible..lastVisible) {
                    if (position < 0 || viewedItems.contains(position)) {
                        continue
                    }

                    viewedItems.add(position)
                    // Each adapter entry is cast to Feed, and its uid, title and type are sent as
                    // one JSON string with the FEED_VIEW_ACTION event.
                    val item = feedAdapter.adapterDataList[position] as Feed
                    val eventParams = mapOf(
                            "uid" to item.uid,
                            "title" to item.title,
                            "type" to item.type
                    )
                    AnalyticsHelper.logUsageEvent(
                        UsageEvent.FEED_VIEW_ACTION,
                        gson.toJson(eventParams)
                    )

                    Log.i("FEED", gson.toJson(eventParams))
                }
            }
        })

        // The adapter calls this when its data has arrived, which ends the pull-to-refresh spinner
        // started by swipeContainer.
        feedAdapter.listener = (object : IFeedListener {
            override fun onRefreshData() {
                binding.swipeContainer.isRefreshing = false
            }
        })
    }

    /**
     * Builds "<version_label> <versionName>", for example "Version 1.2". If the package lookup
     * throws NameNotFoundException, the stack trace is printed and the label keeps its layout
     * text.
     */
    private fun versionLabelSetup(context: Context) {
        try {
            val pInfo =
                context.packageManager.getPackageInfo(
                    packageName,
                    0
                )
            val version = String.format(
                "%s %s",
                context.getString(R.string.version_label),
                pInfo.versionName
            )
            binding.versionTextview.text = version

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Each call opens the end drawer and rebuilds the shared menu list as a sound list, replacing
     * whatever adapter the scale menu installed. `path + file` is joined without a separator, so
     * the string resource must supply the slashes.
     */
    override fun onSoundMenuIcon(fragmentId: String) {
        val path = filesDir.path + getString(R.string.sounds_file_path)
        binding.drawerLayout.openDrawer(GravityCompat.END)

        binding.menuRecycleList.apply {
            val layoutManager = LinearLayoutManager(this@MainActivity)
            val divider = DividerItemDecoration(context, (layoutManager).orientation)
            // The title is the text before the first dot ("piano.wav" becomes "piano"). A sound is
            // premium unless its file name is in soundBankFreeSounds. Sorting by `!premium`
            // descending puts free sounds first, and the stable sort keeps directory order within
            // each group.
            val sounds: List<SoundItem> =
                loadSounds(path).map { file ->
                    SoundItem(
                        title = file.split(".").first(),
                        path = path + file,
                        premium = !SocialSdkApi.soundBankFreeSounds.contains(file)
                    )
                }.sortedByDescending { !it.premium }

            val adapter = SoundAdapter(sounds)
            this.layoutManager = layoutManager
            adapter.listener = (object : SoundMenuListener {
                override fun onSoundClick(item: SoundItem) {
                    AnalyticsHelper.logUsageEvent(
                        UsageEvent.SOUND_SELECTION_ACTION,
                        item.title
                    )

                    // The usage event is logged before this check, so blocked premium taps are
                    // still recorded. A non-premium profile is sent to the upsell flow and nothing
                    // is copied.
                    if (item.premium && !VerificationHelper.isProfilePremium()) {
                        VerificationHelper.onPremiumFeatureClick(
                            this@MainActivity,
                            binding.root,
                            InterestEvent.PREMIUM_SOUND
                        )
                        return
                    }

                    // Copies the chosen file into filesDir under the freestyle sample name. The
                    // top fragment uses index "" and every other fragmentId uses "2". loadPatch
                    // runs only after the copy finishes, so the reloaded patch picks up the new
                    // sample. The drawer is then closed back on the UI thread.
                    AppExecutors.diskIO().execute {
                        val fileIndex = if (fragmentId == "TopScaleFragment") "" else "2"
                        val sampleFreestyleSound =
                            String.format(getString(R.string.sample_freestyle_sound_filename), fileIndex)
                        val destFilePath = filesDir.path
                        Log.i("AUDIO", "item.path: ${item.path} destFilePath:${destFilePath} ")
                        fileHelper.copyFileOrDirectory(item.path, destFilePath, sampleFreestyleSound)

                        PureDataPlayer.loadPatch()

                        runOnUiThread { binding.drawerLayout.closeDrawer(GravityCompat.END) }
                    }
                }
            })
            this.adapter = adapter
            addItemDecoration(divider)
        }
    }

    override fun onLessonMenuIcon(fragmentId: String) {
        val menuLesson = SoundMenuDialogFragment()
        menuLesson.listener = (object : SoundFragmentActionListener {
            override fun onConfirmSoundAction(soundOption: SoundOption) {

            }
        })
        menuLesson.showNow(supportFragmentManager, "sound_menu_dialog")
    }

    /**
     * Rebuilds the shared end-drawer list as the scale menu, replacing the sound adapter if one
     * was installed.
     */
    override fun onScaleMenuIcon(fragmentId: String) {
        val drawer = binding.drawerLayout
        drawer.openDrawer(GravityCompat.END)

        binding.menuRecycleList.apply {
            val layoutManager = LinearLayoutManager(this@MainActivity)

            val adapter = scaleHelper.buildScaleAdapter()
            adapter.listener = (object : ScaleMenuListener {
                override fun onScaleChildClick(item: ScaleRow) {
                    AnalyticsHelper.logUsageEvent(
                        UsageEvent.SCALE_SELECTION_ACTION,
                        item.scale.name
                    )

                    if (item.premium && !VerificationHelper.isProfilePremium()) {
                        VerificationHelper.onPremiumFeatureClick(
                            this@MainActivity,
                            binding.root,
                            InterestEvent.PREMIUM_SCALE
                        )
                        return
                    }

                    //deselect all
                    for (parentData in adapter.list) {
                        for (subItem in parentData.subList) {
                            subItem.select = false
                        }
                    }

                    //setup scales
                    item.select = true
                    // A blues scale sets up both fragments at once. The top fragment gets the
                    // chosen scale and the bottom gets its first secondary scale, both with 7, and
                    // the two are linked. `first()` throws if one of these three scales has no
                    // secondary scales.
                    if (listOf(
                            Scale.BLUES_MAJOR_MODE,
                            Scale.BLUES_MINOR_MODE,
                            Scale.BLUES_COUNTRY,
                        ).contains(item.scale)
                    ) {
                        topScaleFragment.setupScale(item.scale, 7)
                        bottomScaleFragment.setupScale(item.scale.secondaryScales.first().scale, 7)

                        linked.value = true
                        topScaleFragment.setLinkIcon(true)
                        bottomScaleFragment.setLinkIcon(true)
                    } else {
                        // Any other scale changes only the fragment that opened the menu (an
                        // unknown id changes none) and unlinks the pair, so key moves stop being
                        // mirrored.
                        val scaleFragment = when (fragmentId) {
                            "TopScaleFragment" -> topScaleFragment
                            "BottomScaleFragment" -> bottomScaleFragment
                            else -> null
                        }
                        scaleFragment?.setupScale(item.scale, 7)

                        linked.value = false
                        topScaleFragment.setLinkIcon(false)
                        bottomScaleFragment.setLinkIcon(false)
                    }

                    drawer.closeDrawer(GravityCompat.END)
                }
            })

            this.layoutManager = layoutManager
            this.adapter = adapter
        }
    }

    /**
     * Offers the scale's secondary scales by label, and any choice requires a premium profile. The
     * fragment that asked becomes the primary, and the other fragment is set to the chosen
     * secondary scale, keyed so it starts on the primary's note at linkIndex. Both fragments are
     * then linked.
     */
    override fun onLinkMenuIcon(
        view: View,
        scale: Scale,
        keyNote: Note,
        keyNavIndex: Int,
        fragmentId: String
    ) {
        val items: List<String> = scale.secondaryScales.map { getString(it.labelSecondaryResId) }
        val arrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_list_item_1, items)
        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.secondary_scale_menu_title)
            .setIcon(R.drawable.ic_premium)
            .setAdapter(arrayAdapter) { _, which ->

                //check premium
                if (!VerificationHelper.isProfilePremium()) {
                    VerificationHelper.onPremiumFeatureClick(
                        this,
                        binding.root,
                        InterestEvent.PREMIUM_SCALE
                    )
                    return@setAdapter
                }

                val secondaryScale = scale.secondaryScales[which]
                val primaryFragment = when (fragmentId) {
                    "TopScaleFragment" -> topScaleFragment
                    "BottomScaleFragment" -> bottomScaleFragment
                    else -> return@setAdapter
                }

                AnalyticsHelper.logUsageEvent(
                    UsageEvent.SECONDARY_SCALE_SELECTION_ACTION,
                    secondaryScale.scale.name
                )

                val secondaryFragment = when (fragmentId) {
                    "TopScaleFragment" -> bottomScaleFragment
                    "BottomScaleFragment" -> topScaleFragment
                    else -> return@setAdapter
                }

                // Requires the primary fragment to have published its scale notes, and `linkIndex`
                // must be within that list.
                val scaleNotes = primaryFragment.viewModel.scaleNotes.value!!
                val linkNote = scaleNotes[secondaryScale.linkIndex]
                // Looks up the link note in the secondary scale's key navigation by exact tone
                // first. If that fails, it matches by baseMidi so that a differently spelled note
                // with the same base MIDI value still resolves. If both fail, -1 is passed on.
                val linkNavIndex =
                    secondaryScale.scale.keyNavigation.indexOf(linkNote.note.tone).takeIf { it != -1 }
                        ?: secondaryScale.scale.keyNavigation.map { it.baseMidi }
                            .indexOf(linkNote.note.tone.baseMidi)

                Log.i("LINK", "linkNote.note.tone: ${linkNote.note.tone}, linkNavIndex: $linkNavIndex")

                secondaryFragment.setupScale(secondaryScale.scale, linkNavIndex)
                linked.value = true
                topScaleFragment.setLinkIcon(true)
                bottomScaleFragment.setLinkIcon(true)
            }
            .show()
    }

    /**
     * Acts only while linked, and always on the fragment other than the caller. The move must run
     * before keyNavIndex is read, so the signature flipper shows the new key.
     */
    override fun moveLinkSharpScale(fragmentId: String) {
        val isLinked = linked.value!!
        if (isLinked) {
            val scaleFragment = when (fragmentId) {
                "TopScaleFragment" -> bottomScaleFragment
                "BottomScaleFragment" -> topScaleFragment
                else -> return
            }

            scaleFragment.viewModel.moveSharpScale()
            scaleFragment.signatureFlipper.displayedChild =
                scaleFragment.viewModel.keyNavIndex.value!!
        }
    }

    /**
     * The flat counterpart of moveLinkSharpScale, with the same linking rule and the same
     * move-then-sync order.
     */
    override fun moveLinkFlatScale(fragmentId: String) {
        val isLinked = linked.value!!
        if (isLinked) {
            val scaleFragment = when (fragmentId) {
                "TopScaleFragment" -> bottomScaleFragment
                "BottomScaleFragment" -> topScaleFragment
                else -> return
            }
            scaleFragment.viewModel.moveFlatScale()
            scaleFragment.signatureFlipper.displayedChild =
                scaleFragment.viewModel.keyNavIndex.value!!
        }
    }

    /**
     * The chord fragment receives the originating fragmentId along with the chord, so it can
     * report back through onChangeChordAction.
     */
    override fun displayChord(fragmentId: String, chord: Chord, scaleNote: ScaleNote, midi: Int) {
        chordFragment.displayChord(fragmentId, chord, scaleNote, midi)
    }

    /**
     * The event is logged before the id is checked, so even an unknown id is recorded. Expanding
     * the top moves the shared guideline to 0.85, expanding the bottom moves it to 0.0, and
     * collapsing either restores 0.425.
     */
    override fun expandFragment(fragmentId: String, expand: Boolean) {
        AnalyticsHelper.logUsageEvent(
            UsageEvent.EXPAND_INSTRUMENT_ACTION,
            expand.toString()
        )

        val percent = when (fragmentId) {
            "TopScaleFragment" -> if (expand) 0.85f else 0.425f
            "BottomScaleFragment" -> if (expand) 0.00f else 0.425f
            else -> return
        }
        val params =
            binding.scaleFragmentGuideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = percent
        binding.scaleFragmentGuideline.layoutParams = params
    }

    /**
     * Unlike the other callbacks, any id other than "TopScaleFragment" falls through to the bottom
     * fragment instead of being ignored.
     */
    override fun onChangeChordAction(fragmentId: String, midi: Int) {
        val scaleFragment = when (fragmentId) {
            "TopScaleFragment" -> topScaleFragment
            else -> bottomScaleFragment
        }
        scaleFragment.refreshChordScale(midi)
    }

    /**
     * Keeps only regular files whose extension is exactly "wav", so the check is case-sensitive. A
     * missing or unreadable directory makes listFiles return null, which yields an empty list.
     */
    private fun loadSounds(filePath: String): List<String> {
        val wavFiles = File(filePath).listFiles()?.filter { it.isFile && it.extension == "wav" }
        return wavFiles?.map { it.name } ?: listOf()
    }

    /**
     * initPureData must come before initializePdPatch, because the patch is loaded into the
     * initialized Pd instance.
     */
    private fun setupPd() {
        PureDataPlayer.initPureData(this)
        PureDataPlayer.initializePdPatch(this)
    }

    private fun loadScaleFragments() {
        supportFragmentManager.beginTransaction().apply {
            // commitNow attaches the fragments synchronously, before onCreate goes on to observe
            // chordFragment.viewModel. Replacing drops the ones that a recreated activity restores,
            // so each container holds only the fragment that its field names.
            replace(R.id.chord_fragment, chordFragment)
            replace(R.id.scale_fragment_top, topScaleFragment)
            replace(R.id.scale_fragment_bottom, bottomScaleFragment)
        }.commitNow()
    }

    /**
     * The tag lookup ensures at most one subscription dialog is attached, so repeated taps or
     * configuration changes do not stack copies.
     */
    private fun showSubscriptionDialog() {
        if (supportFragmentManager.findFragmentByTag(SUBSCRIPTION_DIALOG_TAG) == null) {
            ShoppingFragmentDialog.newInstance("")
                .show(supportFragmentManager, SUBSCRIPTION_DIALOG_TAG)
        }
    }

    /**
     * Called only for configuration changes the activity handles itself. Each one opens the
     * subscription dialog unless it is already showing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        Log.d("BillingClientWrapper", "Orientation changed manually: ${newConfig.orientation}")
        showSubscriptionDialog()
    }

    /**
     * Back closes the end drawer first, then the start drawer. With neither open, the callback
     * disables itself and re-dispatches, so the next callback or the default behaviour handles
     * this press.
     */
    fun backPressedCallbackHandler() {
        onBackPressedDispatcher.addCallback(
            this, // lifecycle owner
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    when {
                        binding.drawerLayout.isDrawerOpen(GravityCompat.END) -> {
                            binding.drawerLayout.closeDrawer(GravityCompat.END)
                            return
                        }

                        binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                            binding.drawerLayout.closeDrawer(GravityCompat.START)
                            return
                        }
                    }

                    isEnabled = false
                    this@MainActivity.onBackPressedDispatcher.onBackPressed()
                }
            }
        )
    }

    /**
     * Audio is started here and again in onResume, which always follows.
     */
    public override fun onRestart() {
        super.onRestart()
        PdAudio.startAudio(this)
    }

    public override fun onResume() {
        super.onResume()
        PdAudio.startAudio(this)
    }

    /**
     * Audio is stopped before super.onStop so the engine halts while the activity is leaving the
     * foreground.
     */
    public override fun onStop() {
        PdAudio.stopAudio()
        super.onStop()
    }

    /**
     * Releases the player's resources before the activity is torn down. setupPd sets them up again
     * on the next onCreate.
     */
    public override fun onDestroy() {
        PureDataPlayer.cleanup()
        super.onDestroy()
    }

    companion object {
        /**
         * The tag under which the subscription dialog is shown, and the key showSubscriptionDialog
         * uses to detect a copy already on screen.
         */
        const val SUBSCRIPTION_DIALOG_TAG = "subscription_fragment_dialog"
    }
}
