/*
 * Callback for asking to preview a sound option at its position.
 */
package com.gardevel.telnoto.scales.menu.lessons.adapter

import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption

interface SoundAdapterListener {
    fun onPlayPreview(soundOption: SoundOption, position: Int)
}
