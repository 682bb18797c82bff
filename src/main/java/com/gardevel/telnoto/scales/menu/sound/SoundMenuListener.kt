/*
 * Callback that the sound list invokes with the tapped SoundItem.
 */
package com.gardevel.telnoto.scales.menu.sound

internal interface SoundMenuListener {
    fun onSoundClick(item: SoundItem)
}
