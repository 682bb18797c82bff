/*
 * Starts the Koin dependency container with the app components and the Android context when the
 * process starts, then initializes the social SDK with the remote config defaults.
 */
package com.gardevel.telnoto.scales

import android.app.Application
import com.telnoto.sdk.social.SocialSdkApi
import com.gardevel.telnoto.scales.di.appComponents
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

open class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val application = this
        startKoin {
            androidLogger(Level.NONE)
            androidContext(application)
            modules(appComponents)
        }

        // Any exception from the SDK setup is only printed, so a failure there does not stop the
        // app from starting.
        try {
            SocialSdkApi.initialize(R.xml.remote_config_defaults)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
