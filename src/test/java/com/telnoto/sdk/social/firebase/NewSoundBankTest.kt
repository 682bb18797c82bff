package com.telnoto.sdk.social.firebase

import android.os.Looper.getMainLooper
import android.view.View
import com.gardevel.telnoto.scales.MainActivity
import com.gardevel.telnoto.scales.R
import com.gardevel.telnoto.scales.di.getSharedPrefs
import com.gardevel.telnoto.scales.listedSounds
import com.google.firebase.remoteconfig.REMOTE_CONFIG_FILE_PROPERTY
import com.google.firebase.storage.STORAGE_DIR_PROPERTY
import com.telnoto.sdk.social.SocialSdkApi
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Before the app starts, the remote config server gives the sound bank a new version, and the storage
 * bucket is an empty folder. SocialSdkApi is an object whose helpers stay bound to the first application
 * of a sandbox; naming an instrumented package gives this test a sandbox of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.telnoto.sdk.social.firebase"])
class NewSoundBankTest {

    companion object {
        @BeforeClass @JvmStatic
        fun publishANewSoundBank() {
            val folder = Files.createTempDirectory("server").toFile()
            val server = File(folder, "remote_config.json")
            server.writeText("""{"soundbank_properties": "{\"version\":\"1.1.0\",\"freeSoundNames\":[\"piano.wav\",\"flute.wav\"]}"}""")
            System.setProperty(REMOTE_CONFIG_FILE_PROPERTY, server.path)
            System.setProperty(STORAGE_DIR_PROPERTY, folder.path)
        }

        @AfterClass @JvmStatic
        fun forgetTheServer() {
            System.clearProperty(REMOTE_CONFIG_FILE_PROPERTY)
            System.clearProperty(STORAGE_DIR_PROPERTY)
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** The app's next start: MyApplication.onCreate again, in a Koin started anew. */
    private fun restart() {
        stopKoin()
        app.onCreate()
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun theStartAfterTheOneThatSavedTheVersionUnpacksTheSoundBank() {
        // The app's start saves the new version; it read the stored one before, so it downloads nothing.
        shadowOf(getMainLooper()).idle()
        repeat(200) { if ("flute.wav" !in SocialSdkApi.soundBankFreeSounds) Thread.sleep(25) }
        assertTrue("flute.wav" in SocialSdkApi.soundBankFreeSounds)

        // With no sounds.zip in the bucket, the download fails and no version is stored, so the next start tries again.
        val version = { getSharedPrefs(app).getString("sound_bank_version", null) }
        restart()
        assertNull(version())

        ZipOutputStream(File(System.getProperty(STORAGE_DIR_PROPERTY), "sounds.zip").outputStream()).use {
            it.putNextEntry(ZipEntry("sounds/flute.wav"))
            it.write(byteArrayOf(1, 2, 3))
        }
        val flute = File(app.filesDir, "sounds/flute.wav")
        assertFalse(flute.exists())
        restart()
        assertEquals(3L, flute.length())
        assertEquals("1.1.0", version())

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.scale_fragment_bottom).findViewById<View>(R.id.icon_sound).performClick()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(("flute" to false) in listedSounds(activity.findViewById(R.id.menu_recycle_list)))
    }
}
