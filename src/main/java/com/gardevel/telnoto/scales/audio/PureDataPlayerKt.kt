/*
 * Shared constants for note decay, editor note length, track count and default volume.
 */
package com.gardevel.telnoto.scales.audio

const val DECAY_TIME = 1000
const val EDITOR_PD_NOTE_DURATION = 500.0
const val MAX_TRACK_CHANNELS = 8
const val DEFAULT_TRACK_VOLUME = 70
