package com.gardevel.telnoto.scales

import com.bumptech.glide.Glide
import com.google.firebase.FirebaseApp
import java.lang.reflect.Method
import org.koin.core.context.stopKoin
import org.robolectric.TestLifecycleApplication

/**
 * The host's part of the start under Robolectric, which uses this class in place of the manifest's
 * MyApplication. Robolectric creates no <provider>, so Firebase is initialised here as
 * FirebaseInitProvider does before MyApplication.onCreate. Each test creates the application anew in one
 * JVM, so the static Koin, Firebase and Glide instances are cleared after each test.
 */
class TestMyApplication : MyApplication(), TestLifecycleApplication {
    override fun onCreate() {
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    override fun afterTest(method: Method) {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
        Glide.tearDown()
    }
}
