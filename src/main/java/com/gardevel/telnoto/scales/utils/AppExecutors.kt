/*
 * Provides app-wide executors: three separate fixed pools of three threads each for disk, network
 * and player work, plus one that runs tasks on the main thread. All four are created once with the
 * object and handed out as shared instances; nothing here shuts them down.
 */
package com.gardevel.telnoto.scales.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object AppExecutors {
    private val mainThread = MainThreadExecutor()
    private val diskIO = Executors.newFixedThreadPool(3)
    private val networkIO = Executors.newFixedThreadPool(3)
    private val playerIO = Executors.newFixedThreadPool(3)

    fun mainThread(): Executor {
        return mainThread
    }

    fun diskIO(): Executor {
        return diskIO
    }

    fun networkIO(): Executor {
        return networkIO
    }

    fun playerIO(): Executor {
        return playerIO
    }

    /**
     * Posts each runnable to a Handler on the main Looper, so tasks run in post order on the UI
     * thread after its current work.
     */
    private class MainThreadExecutor : Executor {
        private val handler = Handler(Looper.getMainLooper())

        override fun execute(runnable: Runnable) {
            handler.post(runnable)
        }
    }
}
