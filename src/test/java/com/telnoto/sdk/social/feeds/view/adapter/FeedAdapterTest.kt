package com.telnoto.sdk.social.feeds.view.adapter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper.getMainLooper
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.FIRESTORE_FILE_PROPERTY
import com.qkopy.richlink.RichLinkViewQkopy
import com.telnoto.sdk.social.R
import com.telnoto.sdk.social.db.SocialSdkDatabase
import com.telnoto.sdk.social.feeds.INTENT_EXTRAS
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class FeedAdapterTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, store file
     * and list.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val store = File.createTempFile("store", ".json")
    private val recyclerView = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }

    @Before
    fun setUp() {
        activity.setTheme(com.gardevel.telnoto.scales.R.style.Theme_MyApplication)
        activity.setContentView(recyclerView)
        System.setProperty(FIRESTORE_FILE_PROPERTY, store.path)
        // The newest document has no type, so it is skipped.
        writeStore(""""sys": {"type": 0, "title": "System", "date": 3000},
            "news": {"type": 1, "title": "News", "date": 2000},
            "ads": {"type": 2, "title": "Ads", "date": 1000},
            "untyped": {"title": "Untyped", "date": 4000}""")
    }

    @After
    fun tearDown() {
        // Runs off the main thread, since Room rejects database work there. The join waits so that
        // the next test starts with an empty cache, which otherwise outlives the test through the
        // global Koin context.
        thread { GlobalContext.get().get<SocialSdkDatabase>().clearAllTables() }.join()
        System.clearProperty(FIRESTORE_FILE_PROPERTY)
    }

    private fun writeStore(docs: String) = store.writeText("""{"feeds_en": {$docs}}""")

    /** Fetches through the adapter (a new one by default) and waits until count rows are laid out. */
    private fun fetch(count: Int, adapter: FeedAdapter = FeedAdapter(activity)): FeedAdapter {
        recyclerView.adapter = adapter
        adapter.fetchFeed()
        waitUntil { adapter.itemCount == count }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        return adapter
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Up to 400 tries of 25 ms, about ten seconds. Each try first runs the queued main-looper
        // tasks, where the store's listener is posted.
        repeat(400) {
            shadowOf(getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun titles() = (0 until recyclerView.childCount).map {
        recyclerView.getChildAt(it).findViewById<TextView>(R.id.title_feed).text.toString()
    }

    @Test
    fun storeRowsShowNewestFirstWithoutTheUntypedOneAndAreCached() {
        fetch(3)
        // Dates 3000, 2000 and 1000 give this order. "untyped" (4000) would come first if it were
        // shown.
        assertEquals(listOf("System", "News", "Ads"), titles())
        val dao = GlobalContext.get().get<SocialSdkDatabase>().feedDao()
        // The cache may be written after the rows show, so this polls the DAO on a worker thread
        // until all three ids are there.
        waitUntil { var cached = emptyList<String>(); thread { cached = dao.getAll().map { it.uid } }.join(); cached.containsAll(listOf("sys", "news", "ads")) }
    }

    @Test
    fun failingStoreShowsTheCachedRows() {
        val adapter = fetch(3)
        adapter.clear()
        System.setProperty(FIRESTORE_FILE_PROPERTY, File(store.parent, "missing.json").path)
        fetch(3, adapter)
        assertEquals(listOf("System", "News", "Ads"), titles())
    }

    @Test
    fun anUndatedRowComesBackFromTheCache() {
        writeStore(""""undated": {"type": 1, "title": "Undated"}""")
        val adapter = fetch(1)
        adapter.clear()
        System.setProperty(FIRESTORE_FILE_PROPERTY, File(store.parent, "missing.json").path)
        fetch(1, adapter)
        assertEquals(listOf("Undated"), titles())
    }

    @Test
    fun refreshShowsTheCurrentStore() {
        val adapter = fetch(3)
        writeStore(""""fresh": {"type": 1, "title": "Fresh", "date": 5000}""")
        // Only "Fresh" is expected, so rows cached by the first fetch must not be shown beside a
        // successful read.
        adapter.clear()
        fetch(1, adapter)
        assertEquals(listOf("Fresh"), titles())
    }

    @Test
    fun contentShowsByTypeAndATapLogsAndLaunchesTheLink() {
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // content_type 2 carries a Base64 PNG of 4×4 pixels, so a width of 4 shows it was decoded.
        // content_type 4 carries the URL for the link preview.
        writeStore(""""image": {"type": 0, "title": "Image", "date": 2, "content_type": 2, "content": "${Base64.encodeToString(png, Base64.NO_WRAP)}"},
            "link": {"type": 1, "title": "Link", "date": 1, "content_type": 4, "content": "https://feed.invalid/"}""")
        fetch(2)
        val image = recyclerView.getChildAt(0).findViewById<ImageView>(R.id.image_view)
        assertEquals(4, (image.drawable as BitmapDrawable).bitmap.width)

        val richLink = recyclerView.getChildAt(1).findViewById<RichLinkViewQkopy>(R.id.rich_link)
        waitUntil { ShadowLog.getLogsForTag("FEED").any { it.msg.startsWith("richLinkView error") } }
        assertEquals("https://feed.invalid/", richLink.linkView.text.toString())
        richLink.performClick()
        assertTrue(ShadowLog.getLogsForTag("FEED").any { it.msg.contains("\"uid\":\"link\"") })
        assertEquals("https://feed.invalid/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun actionButtonsOpenUrlsSendIntentsAndOpenTheMarket() {
        writeStore(""""web": {"type": 0, "date": 3, "actionUrl": "https://feed.invalid/page"},
            "intent": {"type": 0, "date": 2, "actionUrl": "intent://com.example.REFRESH#k=v"},
            "market": {"type": 0, "date": 1, "actionUrl": "market://com.example.app"},
            "news": {"type": 1, "date": 0, "actionUrl": "intent://com.example.NEWS"}""")
        fetch(4)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        (0..2).forEach { recyclerView.getChildAt(it).findViewById<View>(R.id.action_compact_feed).performClick() }
        // The latest start comes first.
        assertEquals("market://details?id=com.example.app", app.nextStartedActivity.dataString)
        assertEquals("https://feed.invalid/page", app.nextStartedActivity.dataString)
        assertEquals("com.example.REFRESH", app.broadcastIntents.last().action)
        assertEquals(hashMapOf("k" to "v"), app.broadcastIntents.last().getSerializableExtra(INTENT_EXTRAS))
        // A news row's full-size action button does the same.
        recyclerView.getChildAt(3).findViewById<View>(R.id.action_feed).performClick()
        assertEquals("com.example.NEWS", app.broadcastIntents.last().action)
    }
}
