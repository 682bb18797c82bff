package com.gardevel.telnoto.scales.audio.types;

/**
 * This class represents the object for a chord.
 */
public class Chord {

    public NoteSound[] noteSound;
    public int[] octave;

    public Chord() { }

    /**
     * Keeps the given arrays by reference, and no copy is made.
     */
    public Chord(NoteSound[] noteSound, int[] octave) {
        this.noteSound = noteSound;
        this.octave = octave;
    }
}
