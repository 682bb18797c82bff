package com.telnoto.sdk.social

import android.os.Looper.getMainLooper
import com.google.firebase.remoteconfig.REMOTE_CONFIG_FILE_PROPERTY
import com.telnoto.sdk.social.firebase.AppProperties
import java.io.File
import java.nio.file.Files
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * The remote config server is named before the app starts, and its file is missing.
 * SocialSdkApi is an object: its helpers stay bound to the first application of a sandbox. Naming
 * instrumented packages gives this test a sandbox, and so a SocialSdkApi, of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.telnoto.sdk.social"])
class SocialSdkApiTest {

    companion object {
        @BeforeClass @JvmStatic
        fun nameAMissingServerFile() {
            System.setProperty(REMOTE_CONFIG_FILE_PROPERTY, File(Files.createTempDirectory("server").toFile(), "missing.json").path)
        }

        @AfterClass @JvmStatic
        fun forgetTheServer() {
            System.clearProperty(REMOTE_CONFIG_FILE_PROPERTY)
        }
    }

    @Test
    fun aMissingServerFileFailsTheFetchAndLeavesTheGettersEmpty() {
        shadowOf(getMainLooper()).idle()
        val failed = { ShadowLog.getLogsForTag("FireRemoteConfigHelper").any { it.msg == "task is not successful" } }
        repeat(200) { if (!failed()) Thread.sleep(25) }
        assertTrue(failed())
        assertEquals(emptyList<String>(), SocialSdkApi.freeAccessScales)
        assertEquals(emptyList<String>(), SocialSdkApi.soundBankFreeSounds)
        assertEquals(AppProperties(), SocialSdkApi.appProperties)
    }
}
