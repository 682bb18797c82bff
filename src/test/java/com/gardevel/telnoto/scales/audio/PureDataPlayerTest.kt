/*
 * Runs the start-up path that unpacks the raw zips into filesDir and then starts Pure Data on the
 * extracted patch, checking the file on disk and the messages PdBase received.
 */
package com.gardevel.telnoto.scales.audio

import android.content.Context
import com.gardevel.telnoto.scales.utils.FileHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.puredata.core.PdBase
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PureDataPlayerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun soundFilesAreUnpackedAndThePatchOpened() {
        // As MainActivity does: unpack the raw zips, then start Pd and open the patch.
        KoinJavaComponent.get<FileHelper>(FileHelper::class.java).extractPdFiles(context)
        assertTrue(File(context.filesDir, "sounds/piano.wav").isFile)
        PureDataPlayer.initPureData(context)
        PureDataPlayer.initializePdPatch(context)
        val patch = File(context.filesDir, "multitrack_player.pd").absolutePath
        // The list is compared in order, so the patch has to be opened before loadNotes is sent.
        assertEquals(listOf("open $patch", "loadNotes bang"), PdBase.received)
    }
}
