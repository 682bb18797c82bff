/*
 * Drives one shared libpd instance that plays the app's notes. initPureData must run first: it
 * releases any earlier engine, opens audio output and installs a UI dispatcher as the Pd receiver.
 * initializePdPatch then opens the patch file from the app's files directory and sends the
 * "loadNotes" bang. After that, note and volume calls send messages to named receivers in the
 * patch. cleanup frees the audio and Pd core.
 */
package com.gardevel.telnoto.scales.audio

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.gardevel.telnoto.scales.utils.AppExecutors
import com.gardevel.telnoto.scales.utils.FileHelper
import org.koin.java.KoinJavaComponent
import org.puredata.android.io.AudioParameters
import org.puredata.android.io.PdAudio
import org.puredata.android.utils.PdUiDispatcher
import org.puredata.core.PdBase
import java.io.File
import kotlin.math.max

/**
 * Lowest output sample rate passed to libpd, even when the device suggests less.
 */
private const val MINIMUM_SAMPLE_RATE = 44100

object PureDataPlayer{

    /**
     * FileHelper is resolved from Koin eagerly, when the object is first used, so Koin must
     * already be started.
     */
    private val fileHelper: FileHelper = KoinJavaComponent.inject<FileHelper>(FileHelper::class.java).value

    private var dispatcher: PdUiDispatcher? = null

    /**
     * A midi value of -1 means no note and is ignored. Velocity 0 turns the note off on the
     * "noteoff_chf$ch" receiver. Any other velocity sends the full note list to "notein_chf$ch".
     */
    fun playFreestyleSoundTask(ch: String, midi: Int, velocity: Int = 90) {
        if (midi == -1) {
            return
        }
        val midiNote = arrayListOf(
            midi,
            velocity,
            1,
            0,
            0,
            DECAY_TIME,
            0
        )

        if (velocity == 0) {
            // The note-off is posted to the main looper and sent 10 ms later rather than at once.
            Handler(Looper.getMainLooper()).postDelayed({
                PdBase.sendMessage("playPreviewNoteMessage", "noteoff_chf$ch", *arrayOf(midi, 0))
                Log.d("PD_PIANO_NOTE", "pd playSoundTask playPreviewNoteMessage noteoff_chf$ch")
            }, 10)
        } else {
            PdBase.sendMessage("playPreviewNoteMessage", "notein_chf$ch", *midiNote.toTypedArray())
        }
        Log.d("PD_PIANO_NOTE", "pd playSoundTask playPreviewNoteMessage notein_chf$ch")
        Log.d("PD_PIANO_NOTE", "pd playSoundTask midi:{$midi,$velocity}")
    }

    fun setVolumeInstruction(channel: Int, volume: Int) {
        AppExecutors.playerIO().execute {
            // Maps a 0..100 volume to a 0..1 gain, e.g. 70 becomes 0.7f. The same value goes to
            // the channel's own receiver and to "volumeChF" on the player IO executor.
            val volumeValue = (volume * 0.01).toFloat()
            PdBase.sendFloat("volumeCh$channel", volumeValue)
            PdBase.sendFloat("volumeChF", volumeValue)
        }
    }

    fun cleanup() {
        PdAudio.release()
        PdBase.release()
    }

    fun initPureData(context: Context) {
        // Releasing first lets initPureData be called again without leaving an older audio session
        // open.
        cleanup()
        AudioParameters.init(context)
        // libpd arguments are sample rate, 0 input channels, 1 output channel, 8 ticks per buffer,
        // and restart set to true.
        PdAudio.initAudio(
            max(MINIMUM_SAMPLE_RATE, AudioParameters.suggestSampleRate()),
            0,
            1,
            8,
            true
        )
        dispatcher = PdUiDispatcher()
        PdBase.setReceiver(dispatcher)
        PdAudio.startAudio(context)
    }

    fun loadPatch(){
        PdBase.sendBang("loadNotes");
    }
    /**
     * The patch must already exist in filesDir and the engine must be running. loadPatch only
     * repeats the bang for a patch that is already open.
     */
    fun initializePdPatch(context: Context) {
        PdBase.openPatch(File(context.filesDir, "multitrack_player.pd").absolutePath)
        PdBase.sendBang("loadNotes");
    }

}
