/*
 * Drives the launched app's main screen the way a user would. Each test starts the manifest's
 * launcher activity and waits for the Pure Data patch and the free scale list. It then clicks,
 * touches, swipes and presses back, and checks titles, drawers, fragments and the messages
 * recorded in PdBase.received. Time moves only when frame, settle or waitFor step the main looper
 * and draw. free() resets the subscription preference, the store file property and the feed
 * database after every test, so each test starts from a free profile and an empty cache.
 */
package com.gardevel.telnoto.scales

import android.graphics.Canvas
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.View
import android.view.ViewRootImpl
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.gardevel.telnoto.scales.billing.PREMIUM_SUBSCRIPTION_TYPE
import com.gardevel.telnoto.scales.billing.SUBSCRIPTION_TYPE_FP
import com.gardevel.telnoto.scales.billing.ShoppingFragmentDialog
import com.gardevel.telnoto.scales.billing.profilePreferences
import com.gardevel.telnoto.scales.fragment.ChordFragment
import com.gardevel.telnoto.scales.help.HelpImageDialogFragment
import com.gardevel.telnoto.scales.help.HelpTopic
import com.gardevel.telnoto.scales.menu.lessons.SoundMenuDialogFragment
import com.gardevel.telnoto.scales.menu.scale.Constants
import com.gardevel.telnoto.scales.menu.scale.ScalesRecycleAdapter
import com.google.android.material.R as MaterialR
import com.google.firebase.firestore.FIRESTORE_FILE_PROPERTY
import com.telnoto.sdk.scales.model.type.Scale
import com.telnoto.sdk.social.SocialSdkApi
import com.telnoto.sdk.social.db.SocialSdkDatabase
import com.telnoto.sdk.social.feeds.model.Feed
import com.telnoto.sdk.social.feeds.view.adapter.FeedAdapter
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.puredata.android.io.PdAudio
import org.puredata.core.PdBase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The sound menu's rows, as laid out: each sound's title, and whether its premium icon shows. */
fun listedSounds(menu: RecyclerView) = (0 until menu.adapter!!.itemCount).map { menu.findViewHolderForAdapterPosition(it)!!.itemView }
    .map { it.findViewById<TextView>(R.id.parent_title_text_view).text.toString() to it.findViewById<View>(R.id.premium_icon).isShown }

/** Each job from the launched app: the manifest's launcher activity, driven through its views. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Rebuilt in launch before every test. activity and the view getters below read through it on
     * each call, so they follow controller.recreate().
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val drawer get() = activity.findViewById<DrawerLayout>(R.id.drawer_layout)
    private val menuList get() = activity.findViewById<RecyclerView>(R.id.menu_recycle_list)
    /**
     * The exact open message expected for the multitrack patch in the app's files directory.
     * start, soundMenu and launch compare PdBase.received against it.
     */
    private val patch get() = "open " + File(activity.filesDir, "multitrack_player.pd")

    @Before
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Same lookup as Launcher, with the class taken to be MainActivity.
        @Suppress("UNCHECKED_CAST")
        controller = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<MainActivity>, launch).setup()
        // The start's remote config fetch saves the free lists from a background thread.
        waitFor { patch in PdBase.received && SocialSdkApi.freeAccessScales.isNotEmpty() }
    }

    @After
    fun free() {
        // commit writes synchronously, so the next test starts as a free profile.
        profilePreferences().edit().remove(SUBSCRIPTION_TYPE_FP).commit()
        // Clears the store file path that feedAndPremiumIcons sets.
        System.clearProperty(FIRESTORE_FILE_PROPERTY)
        // The feed cache is one database for the whole run.
        thread { GlobalContext.get().get<SocialSdkDatabase>().clearAllTables() }.join()
    }

    /**
     * Stores the premium subscription type, so later premium checks pass until free() removes it.
     */
    private fun premium() = profilePreferences().edit().putString(SUBSCRIPTION_TYPE_FP, PREMIUM_SUBSCRIPTION_TYPE).commit()

    /** One frame: the main looper runs for 16 ms and the screen is drawn (Robolectric draws no frames itself), which moves the drawers. */
    private fun frame() {
        // Advances the looper clock by 16 ms, running every task that falls due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16))
        activity.window.decorView.draw(Canvas())
    }

    /**
     * Sixty frames cover 960 ms of looper time, which lets drawer animations and posted work
     * finish.
     */
    private fun settle() = repeat(60) { frame() }

    /**
     * Polls up to 200 rounds. Each round draws a frame, checks done, then sleeps 25 ms of real
     * time so background threads can progress. At worst that is 3.2 s of looper time and 5 s of
     * sleep before the AssertionError.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(200) {
            frame()
            if (done()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun pane(id: Int): View = activity.findViewById(id)

    private fun title(pane: Int) = pane(pane).findViewById<TextView>(R.id.label_scale_title).text.toString()

    /**
     * performClick skips touch dispatch, so it reaches the view even where a drawer covers it.
     */
    private fun tap(pane: Int, id: Int) {
        pane(pane).findViewById<View>(id).performClick()
        settle()
    }

    /**
     * Looks for any snackbar text in the activity. With no snackbar the lookup gives null, which
     * compares unequal, so the result is false.
     */
    private fun prompted() = activity.findViewById<TextView>(MaterialR.id.snackbar_text)?.text == activity.getString(R.string.premium_feature_message)

    /** Touches a pane's first degree, down and up, where it lies in the pane's scale notes. */
    private fun touchDegree(pane: Int) {
        // Degrees are the children tagged with an Int, and the first one is used. The touch lands
        // 1 px inside its top-left corner, in the notes layout's own coordinates, since left and
        // top are relative to that parent.
        val notes = pane(pane).findViewById<ConstraintLayout>(R.id.include_scale_notes)
        val degree = (0 until notes.childCount).map(notes::getChildAt).first { it.tag is Int }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            notes.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, degree.left + 1f, degree.top + 1f, 0))
        }
        settle()
    }

    /** Taps a row of the end drawer's list where it is laid out, or a view in it. */
    private fun tapRow(position: Int, id: Int = View.NO_ID) {
        // Scrolling first gives the row a laid-out view holder. Without it
        // findViewHolderForAdapterPosition returns null and the !! fails.
        menuList.scrollToPosition(position)
        settle()
        val row = menuList.findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) row else row.findViewById(id)).performClick()
        settle()
    }

    /**
     * Opens the scale menu from the pane, then taps the group holding the scale. The child row is
     * searched only after that tap, in the same rows list read at the start.
     */
    private fun pickScale(pane: Int, scale: Scale) {
        tap(pane, R.id.icon_change_scale)
        val rows = (menuList.adapter as ScalesRecycleAdapter).list
        tapRow(rows.indexOfFirst { row -> row.subList.any { it.scale == scale } }, R.id.parent_row_container)
        tapRow(rows.indexOfFirst { it.type == Constants.CHILD && it.subList.first().scale == scale }, R.id.scale_row_container)
    }

    /**
     * A selected link icon means the pane is linked to the other one.
     */
    private fun linked(pane: Int) = pane(pane).findViewById<View>(R.id.icon_link_scale).isSelected

    @Test
    fun start() {
        // Default state: C major on top and A minor below, start drawer open and chord panel
        // empty. Pure Data has received only the patch and one notes load.
        assertEquals("C Natural Major", title(R.id.scale_fragment_top))
        assertEquals("A Natural Minor", title(R.id.scale_fragment_bottom))
        assertEquals("C4", pane(R.id.scale_fragment_top).findViewById<TextView>(R.id.label_octave).text.toString())
        assertEquals("A4", pane(R.id.scale_fragment_bottom).findViewById<TextView>(R.id.label_octave).text.toString())
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        assertEquals("Version 1.0", activity.findViewById<TextView>(R.id.version_textview).text.toString())
        assertTrue(activity.findViewById<View>(R.id.chord_empty_label).isShown)
        assertEquals(listOf(patch, "loadNotes bang"), PdBase.received)
    }

    @Test
    fun play() {
        // Only preview messages are kept and their third word compared, so other Pure Data traffic
        // is ignored. Touching the degree must send exactly these three.
        touchDegree(R.id.scale_fragment_top)
        val played = PdBase.received.filter { it.startsWith("playPreviewNoteMessage notein_chf ") }.map { it.split(" ")[2] }
        assertEquals(listOf("60", "64", "67"), played)
        // The chord panel replaces both the empty label and the version text.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.chord_fragment).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.chord_empty_label).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.version_textview).visibility)
    }

    @Test
    fun scaleMenuOnAFreeProfile() {
        tap(R.id.scale_fragment_top, R.id.icon_change_scale)
        // The scale menu is hosted in the end drawer, and on opening it lists only collapsed
        // groups.
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val groups = (menuList.adapter as ScalesRecycleAdapter).list
        assertTrue(groups.all { it.type == Constants.PARENT })
        assertEquals(activity.getString(com.telnoto.sdk.scales.R.string.natural_scales_group), groups.first().parentTitle)

        // On a free profile, Dorian brings the premium prompt and leaves the bottom pane and the
        // link unchanged.
        pickScale(R.id.scale_fragment_bottom, Scale.DORIAN)
        assertTrue(prompted())
        assertEquals("A Natural Minor", title(R.id.scale_fragment_bottom))
        assertTrue(linked(R.id.scale_fragment_top))

        // Natural minor is accepted. Putting A minor on top as well unlinks both panes and closes
        // the drawer.
        pickScale(R.id.scale_fragment_top, Scale.NATURAL_MINOR)
        assertEquals("A Natural Minor", title(R.id.scale_fragment_top))
        assertFalse(linked(R.id.scale_fragment_top) || linked(R.id.scale_fragment_bottom))
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
    }

    @Test
    fun bluesScaleSetsBothPanesAndLinksThem() {
        // With premium, a blues mode chosen for the bottom pane sets both panes and links them.
        premium()
        pickScale(R.id.scale_fragment_top, Scale.NATURAL_MINOR)
        pickScale(R.id.scale_fragment_bottom, Scale.BLUES_MAJOR_MODE)
        assertEquals("C Blues Major Mode", title(R.id.scale_fragment_top))
        assertEquals("C Blues Major Melody Mode", title(R.id.scale_fragment_bottom))
        assertTrue(linked(R.id.scale_fragment_top) && linked(R.id.scale_fragment_bottom))
    }

    @Test
    fun linkedKeysMoveTogether() {
        // A 15 px rightward swipe on the top pane's key-signature flipper moves C major to F
        // major. The linked bottom pane follows to D minor.
        val flipper = pane(R.id.scale_fragment_top).findViewById<View>(R.id.view_flipper_signature)
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 10f, 0))
        flipper.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 115f, 10f, 0))
        settle()
        assertEquals("F Natural Major", title(R.id.scale_fragment_top))
        assertEquals("D Natural Minor", title(R.id.scale_fragment_bottom))
    }

    @Test
    fun secondaryScale() {
        fun pickParallel() {
            // The link icon opens a two-item list, and performItemClick picks position 1, the
            // second item.
            tap(R.id.scale_fragment_top, R.id.icon_link_scale)
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(2, dialog.listView.adapter.count)
            dialog.listView.performItemClick(null, 1, 1)
            settle()
        }
        // The first pick on a free profile is refused with the prompt. After premium, the same
        // pick turns the bottom pane into C minor and links it.
        pickParallel()
        assertTrue(prompted())
        assertEquals("A Natural Minor", title(R.id.scale_fragment_bottom))

        premium()
        pickParallel()
        assertEquals("C Natural Minor", title(R.id.scale_fragment_bottom))
        assertTrue(linked(R.id.scale_fragment_bottom))
    }

    @Test
    fun soundMenu() {
        // The first two rows are piano and guitar in either order, both without the premium icon.
        // The third is organ, with it shown.
        tap(R.id.scale_fragment_bottom, R.id.icon_sound)
        assertTrue(drawer.isDrawerOpen(GravityCompat.END))
        val listed = listedSounds(menuList)
        assertEquals(setOf("piano" to false, "guitar" to false), listed.take(2).toSet())
        assertEquals("organ" to true, listed[2])

        // The sample's bytes are kept to show that tapping the premium organ on a free profile
        // prompts and copies nothing.
        val sample = File(activity.filesDir, "sample_freestyle_sound2.wav")
        val before = sample.readBytes()
        tapRow(2)
        assertTrue(prompted())
        assertTrue(sample.readBytes().contentEquals(before))

        // The drawer closes from the main thread: views may not be touched from the copy's thread.
        var closedOn: Thread? = null
        drawer.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            // The elvis keeps only the thread of the first state change.
            override fun onDrawerStateChanged(newState: Int) { closedOn = closedOn ?: Thread.currentThread() }
        })
        tapRow(listed.indexOf("guitar" to false))
        waitFor { !drawer.isDrawerOpen(GravityCompat.END) }
        assertSame(getMainLooper().thread, closedOn)
        // The guitar sound now fills the sample file, and Pure Data gets a second notes load.
        assertTrue(sample.readBytes().contentEquals(File(activity.filesDir, "sounds/guitar.wav").readBytes()))
        assertEquals(listOf(patch, "loadNotes bang", "loadNotes bang"), PdBase.received)
    }

    @Test
    fun lessonsIconOpensTheLessonsDialog() {
        tap(R.id.scale_fragment_top, R.id.icon_lessons)
        // A missing tag makes the cast throw, failing the test before the dialog check.
        val lessons = activity.supportFragmentManager.findFragmentByTag("sound_menu_dialog") as SoundMenuDialogFragment
        assertTrue(lessons.dialog!!.isShowing)
    }

    @Test
    fun chordChangeReplaysOnThePaneItCameFrom() {
        premium()
        // The feed drawer, open at the start, takes touches on the panes until it is closed.
        tap(R.id.main, R.id.menu_feed_icon)
        touchDegree(R.id.scale_fragment_bottom)
        // Cleared so only messages caused by the chord change are counted.
        PdBase.received.clear()
        // single() fails unless exactly one ChordFragment exists.
        val chordPanel = activity.supportFragmentManager.fragments.filterIsInstance<ChordFragment>().single().requireView()
        chordPanel.findViewById<Spinner>(R.id.spinnerChords).setSelection(1)
        settle()
        // Each note message's second word names its receiver. distinct collapses repeats, so every
        // note must go to notein_chf2, the receiver expected for the bottom pane.
        val played = PdBase.received.filter { it.contains(" notein_chf") }.map { it.split(" ")[1] }.distinct()
        assertEquals(listOf("notein_chf2"), played)
    }

    @Test
    fun expandMovesTheGuideline() {
        // Expanding the top pane puts the guideline at 0.85, and a second tap restores 0.425.
        // Expanding the bottom pane moves it to 0.0.
        fun guide() = (activity.findViewById<View>(R.id.scale_fragment_guideline).layoutParams as ConstraintLayout.LayoutParams).guidePercent
        tap(R.id.scale_fragment_top, R.id.icon_expand_mode)
        assertEquals(0.85f, guide())
        tap(R.id.scale_fragment_top, R.id.icon_expand_mode)
        assertEquals(0.425f, guide())
        tap(R.id.scale_fragment_bottom, R.id.icon_expand_mode)
        assertEquals(0.0f, guide())
    }

    @Test
    fun helpShowsTheTourAndPlaysPausesAndCloses() {
        activity.findViewById<View>(R.id.menu_help_icon).performClick()
        val help = activity.supportFragmentManager.fragments.filterIsInstance<HelpImageDialogFragment>().single()
        val image = help.requireView().findViewById<ImageView>(R.id.help_image_view)
        // Robolectric's window manager leaves windows hidden from the app, where the system shows them.
        (help.requireDialog().window!!.decorView.parent as ViewRootImpl).dispatchAppVisibility(true)
        // The GIF arrives asynchronously, so the test polls until the image holds a GifDrawable.
        waitFor { image.drawable is GifDrawable }
        settle()
        val gif = image.drawable as GifDrawable
        assertTrue(gif.isRunning)
        // Each click on the image toggles the GIF between paused and running.
        image.performClick()
        assertFalse(gif.isRunning)
        image.performClick()
        assertTrue(gif.isRunning)
        help.requireView().findViewById<View>(R.id.close_background).performClick()
        settle()
        // Closing leaves no dialog fragment behind.
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
    }

    @Test
    fun aRecreatedScreenHoldsOneOfEachPaneAndKeepsItsHelp() {
        // The instrument spinners are moved off their defaults, and help is opened, before
        // recreating.
        pane(R.id.scale_fragment_top).findViewById<Spinner>(R.id.spinner_instrument).setSelection(1)
        pane(R.id.scale_fragment_bottom).findViewById<Spinner>(R.id.spinner_instrument).setSelection(2)
        settle()
        activity.findViewById<View>(R.id.menu_help_icon).performClick()
        controller.recreate()
        settle()
        val fragments = activity.supportFragmentManager.fragments
        // Fragments with id 0 sit in no container and are left out. The others must be exactly one
        // chord pane and one of each scale pane, in that order.
        assertEquals(listOf(R.id.chord_fragment, R.id.scale_fragment_top, R.id.scale_fragment_bottom), fragments.filter { it.id != 0 }.map { it.id })
        assertEquals(HelpTopic.MAIN, fragments.filterIsInstance<HelpImageDialogFragment>().single().topic)
        assertEquals("C Natural Major", title(R.id.scale_fragment_top))
    }

    @Test
    fun feedAndPremiumIcons() {
        val feedIcon = activity.findViewById<View>(R.id.menu_feed_icon)
        feedIcon.performClick()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        feedIcon.performClick()
        settle()
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))

        // The store's path reaches the app through the system property, which free() clears.
        val store = File.createTempFile("store", ".json")
        store.writeText("""{"feeds_en": {"fresh": {"type": 1, "title": "Fresh", "date": 1}}}""")
        System.setProperty(FIRESTORE_FILE_PROPERTY, store.path)
        val swipe = activity.findViewById<SwipeRefreshLayout>(R.id.swipeContainer)
        // Down at y 0, moves to 50 and 400, and up at 400: a pull far enough to start a refresh.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_MOVE to 400f, MotionEvent.ACTION_UP to 400f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 50f, y, 0))
        }
        // Robolectric runs the spinner's animation without the view's end callback, where
        // SwipeRefreshLayout calls its listener: the end is delivered here.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(swipe.getChildAt(1))
        val feed = activity.findViewById<RecyclerView>(R.id.feed_recycle_list).adapter as FeedAdapter
        // Waits until the adapter holds exactly the one feed written to the file.
        waitFor { feed.adapterDataList.map(Feed::title) == listOf("Fresh") }

        // Two billing taps must leave a single shopping dialog.
        repeat(2) { tap(R.id.main, R.id.menu_billing_icon) }
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is ShoppingFragmentDialog })
    }

    @Test
    fun backClosesTheEndDrawerThenTheStartDrawerThenFinishes() {
        // Each back press closes one layer: first the end drawer, then the start drawer, and only
        // the third finishes the activity.
        tap(R.id.scale_fragment_top, R.id.icon_change_scale)
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.END))
        assertTrue(drawer.isDrawerOpen(GravityCompat.START))
        activity.onBackPressedDispatcher.onBackPressed()
        settle()
        assertFalse(drawer.isDrawerOpen(GravityCompat.START))
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun lifecycleStopsStartsAndReleasesPureData() {
        // Stopping the activity stops the audio and restarting starts it again. Destroying it
        // stops the audio and empties PdBase.received.
        assertTrue(PdAudio.running)
        controller.pause().stop()
        assertFalse(PdAudio.running)
        controller.restart().resume()
        assertTrue(PdAudio.running)
        controller.pause().stop().destroy()
        assertFalse(PdAudio.running)
        assertTrue(PdBase.received.isEmpty())
    }
}
