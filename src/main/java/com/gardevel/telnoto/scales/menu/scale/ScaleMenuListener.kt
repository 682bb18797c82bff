/*
 * Callback for taps on a scale row inside a group.
 */
package com.gardevel.telnoto.scales.menu.scale

interface ScaleMenuListener {
    fun onScaleChildClick(scaleElement: ScaleRow)
}
