package com.telnoto.sdk.social.firebase

import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import com.google.firebase.storage.STORAGE_DIR_PROPERTY
import java.io.File
import java.nio.file.Files
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirebaseStorageHelperTest {

    private val context = RuntimeEnvironment.getApplication()
    private val bucket = Files.createTempDirectory("bucket").toFile()
    private lateinit var preferences: SharedPreferences

    @Before
    fun setUp() {
        System.setProperty(STORAGE_DIR_PROPERTY, bucket.path)
        preferences = GlobalContext.get().get()
        preferences.edit().putString(SOUNDBANK_PROPERTIES_SP, """{"version":"1.0.1"}""").commit()
    }

    @After
    fun tearDown() {
        System.clearProperty(STORAGE_DIR_PROPERTY)
    }

    private fun download() {
        GlobalContext.get().get<FirebaseStorageHelper>().downloadNewSoundFiles()
        shadowOf(getMainLooper()).idle()
    }

    private fun putSoundsZip() = ZipOutputStream(File(bucket, "sounds.zip").outputStream()).use {
        it.putNextEntry(ZipEntry("bank/flute.wav"))
        it.write(byteArrayOf(1, 2, 3))
    }

    @Test
    fun newSoundBankVersionIsUnpackedIntoFilesDir() {
        putSoundsZip()
        download()
        assertEquals(3L, File(context.filesDir, "bank/flute.wav").length())
        assertEquals("1.0.1", preferences.getString("sound_bank_version", null))
    }

    @Test
    fun missingFileOrSameVersionDownloadsNothing() {
        download()
        assertEquals(null, preferences.getString("sound_bank_version", null))

        putSoundsZip()
        preferences.edit().putString("sound_bank_version", "1.0.1").commit()
        download()
        assertFalse(File(context.filesDir, "bank").exists())
    }
}
