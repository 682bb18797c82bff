/*
 * Callback through which an implementer receives a confirmed SoundOption.
 */
package com.gardevel.telnoto.scales.menu.lessons

import com.gardevel.telnoto.scales.menu.lessons.data.SoundOption

interface SoundFragmentActionListener {
    fun onConfirmSoundAction(soundOption: SoundOption)
}
