/*
 * Holds shared executors: one posts work to the Android main thread, and three fixed pools of
 * three threads serve disk, network and player work. All are created when the object is first
 * accessed and are held for the life of the process.
 */
package com.telnoto.sdk.social.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Global executor pools for the whole application.
 */
object SdkAppExecutors {
    private val mainThread: Executor = MainThreadExecutor()
    private val diskIO: Executor = Executors.newFixedThreadPool(3)
    private val networkIO: Executor = Executors.newFixedThreadPool(3)
    private val playerIO: Executor = Executors.newFixedThreadPool(3)

    fun mainThread() = mainThread

    fun diskIO() = diskIO

    fun networkIO() = networkIO

    fun playerIO() = playerIO

    private class MainThreadExecutor : Executor {
        /**
         * Posting to the main looper's handler runs each task on the UI thread in the order it was
         * posted.
         */
        private val handler = Handler(Looper.getMainLooper())
        override fun execute(runnable: Runnable) {
            handler.post(runnable)
        }
    }
}
