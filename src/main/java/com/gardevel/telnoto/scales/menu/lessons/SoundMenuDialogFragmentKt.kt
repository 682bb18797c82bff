/*
 * Declares the top-level constant SOUND_CHANNEL_ARG, holding the key "channel".
 */
package com.gardevel.telnoto.scales.menu.lessons

const val SOUND_CHANNEL_ARG = "channel"
