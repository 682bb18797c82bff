/*
 * Records a pressed note layout and its start time; midi reads an Int tag, otherwise -1.
 */
package com.gardevel.telnoto.scales.fragment.touch

import androidx.constraintlayout.widget.ConstraintLayout
import java.util.Date

data class KeyAction(
    var noteView: ConstraintLayout?,
    val noteStartTime: Long,
    val velocity: Int = 90
) {
    val midi get() = (noteView?.tag as? Int) ?: -1
    /**
     * Milliseconds elapsed since noteStartTime, recomputed on each read.
     */
    val duration get() = Date().time - noteStartTime
}
