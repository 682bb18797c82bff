/*
 * Pairs a tone with an octave and derives its MIDI number.
 */
package com.telnoto.sdk.common.type

data class Note(val tone:Tone, val octave:Int) {
    /**
     * For example, C at octave 4 gives 0 + 12*5 = 60.
     */
    val midi = tone.baseMidi + (12 * (octave+1))
}
