/*
 * Records a pressed note view with its start time; midi reads an Int tag, otherwise -1.
 */
package com.gardevel.telnoto.scales.fragment.touch

import android.view.View
import java.util.Date

data class PianoKeyAction(
    var noteView: View?,
    val noteStartTime: Long,
    val velocity: Int = 90
) {
    val midi get() = (noteView?.tag as? Int) ?: -1
    /**
     * Milliseconds since noteStartTime, recomputed on every read.
     */
    val duration get() = Date().time - noteStartTime
}
