/*
 * Wires Koin dependencies, starts push-token, remote-config and sound-file work, and exposes
 * remote-config values and a coupon dialog. initialize must run before any other member, because
 * the helpers are injected lazily and can resolve only from the modules it loads.
 */
package com.telnoto.sdk.social

import androidx.fragment.app.FragmentManager
import com.telnoto.sdk.social.coupon.CouponFragmentDialog
import com.telnoto.sdk.social.di.socialSdkComponents
import com.telnoto.sdk.social.firebase.FirebasePushHelper
import com.telnoto.sdk.social.firebase.FirebaseRemoteConfigHelper
import com.telnoto.sdk.social.firebase.FirebaseStorageHelper
import java.io.IOException
import org.koin.core.context.loadKoinModules
import org.koin.java.KoinJavaComponent.inject

object SocialSdkApi {

    @Throws(IOException::class)
    fun initialize(remoteConfigResId: Int) {

        // The modules are loaded first so that the lazy injections below can resolve on their
        // first access in the next lines.
        loadKoinModules(socialSdkComponents)
        firePushHelper.tokenGeneration()
        remoteConfigHelper.remoteConfigSetup(remoteConfigResId)
        storageHelper.downloadNewSoundFiles()
    }

    private val firePushHelper by inject<FirebasePushHelper>(FirebasePushHelper::class.java)

    private val remoteConfigHelper by inject<FirebaseRemoteConfigHelper>(FirebaseRemoteConfigHelper::class.java)

    private val storageHelper by inject<FirebaseStorageHelper>(FirebaseStorageHelper::class.java)

    /**
     * These custom getters re-read the helper on every access instead of caching a value.
     */
    val appProperties get() = remoteConfigHelper.getAppPropertiesVersion()

    val soundBankFreeSounds get() = remoteConfigHelper.getSoundBankFreeSounds()

    val freeAccessScales get() = remoteConfigHelper.getFreeAccessScales()

    fun displayCouponDialog(
        fragmentManager: FragmentManager,
        googleSignUp: Boolean,
        googleTokenId: String,
        onCompleteAction: () -> Unit
    ) {
        val fragmentDialog = CouponFragmentDialog(googleSignUp, googleTokenId)
        // The listener forwards the dialog's close event to the caller's callback.
        fragmentDialog.listener =
            object : CouponFragmentDialog.OnCouponDialogCloseListener {
                override fun onDialogClose() {
                    onCompleteAction()
                }
            }
        if (!fragmentDialog.isAdded) {
            fragmentDialog.showNow(fragmentManager, "redeem")
        }
    }
}
