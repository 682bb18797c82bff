/*
 * Defines the callback through which ChordPlayer reports a chord's display names.
 */
package com.gardevel.telnoto.scales.audio;

public interface ChordPlayListener {

    void onPlayChord(String key, String[] chordNotes, int inversion, String chordTypeDesc);

}
