package com.telnoto.sdk.social

import android.content.SharedPreferences
import android.os.Looper.getMainLooper
import com.gardevel.telnoto.scales.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.telnoto.sdk.social.firebase.APP_PROPERTIES_SP
import com.telnoto.sdk.social.firebase.AppProperties
import com.telnoto.sdk.social.firebase.SCALES_FREE_ACCESS_SP
import com.telnoto.sdk.social.firebase.SOUNDBANK_PROPERTIES_SP
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * SocialSdkApi is an object: its helpers stay bound to the first application of a sandbox. Naming
 * instrumented packages gives this test a sandbox, and so a SocialSdkApi, of its own.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.telnoto.sdk.social"])
class SocialSdkApiTest {

    @Test
    fun startUpServesTheRemoteConfigDefaultsThroughTheHelper() {
        SocialSdkApi.initialize(R.xml.remote_config_defaults)
        shadowOf(getMainLooper()).idle()
        // Offline the fetch fails and nothing is saved yet, so the getters keep their empty values.
        assertEquals(emptyList<String>(), SocialSdkApi.freeAccessScales)
        assertEquals(AppProperties(), SocialSdkApi.appProperties)

        // A successful fetch saves remote config's strings, which are the defaults here.
        val remoteConfig = GlobalContext.get().get<FirebaseRemoteConfig>()
        GlobalContext.get().get<SharedPreferences.Editor>()
            .putString(SCALES_FREE_ACCESS_SP, remoteConfig.getString("scales_free_access"))
            .putString(APP_PROPERTIES_SP, remoteConfig.getString("app_access_properties"))
            .putString(SOUNDBANK_PROPERTIES_SP, remoteConfig.getString("soundbank_properties"))
            .commit()
        assertEquals(listOf("NATURAL_MAJOR", "NATURAL_MINOR"), SocialSdkApi.freeAccessScales)
        assertEquals(listOf("piano.wav", "guitar.wav"), SocialSdkApi.soundBankFreeSounds)
        assertEquals(AppProperties("1.0.0", chordExtensions = false, inversions = false), SocialSdkApi.appProperties)
    }
}
