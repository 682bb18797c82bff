/*
 * One selectable scale entry: display strings, its Scale and a premium flag.
 */
package com.gardevel.telnoto.scales.menu.scale

import com.telnoto.sdk.scales.model.type.Scale

data class ScaleRow(
    val title: String,
    val description: String,
    val scale: Scale,
    val premium: Boolean = false
) {
    /**
     * Declared in the body, so select is left out of equals, hashCode, copy and toString.
     */
    var select: Boolean = false
}
