/*
 * Lists note names, including sharps, flats and double sharps, plus a rest and several percussion
 * sounds, each with a display string. getPrintValue returns that string, and getMIDIValue maps
 * each pitch to a MIDI note number within one octave, giving enharmonic spellings the same number.
 */
package com.gardevel.telnoto.scales.audio.types;

/**
 * This enum represents the values for display Note or Instrument.
 */
public enum NoteSound {
    C ("C"),
    Cs ("C#"),
    Cb ("Cb"),
    Css ("Cx"),
    D ("D"),
    Ds ("D#"),
    Db ("Db"),
    E ("E"),
    Es ("E#"),
    Eb ("Eb"),
    F ("F"),
    Fs ("F#"),
    Fb ("Fb"),
    Fss ("Fx"),
    G ("G"),
    Gs ("G#"),
    Gb ("Gb"),
    Gss ("Gx"),
    A ("A"),
    As ("A#"),
    Ab ("Ab"),
    B ("B"),
    Bs ("B#"),
    Bb ("Bb"),
    REST ("$"),
    TICK ("Tick"),
    TOCK ("Tock"),
    BELL ("Bell"),
    CLAP ("Clap"),
    TOMBOURINE ("Tombourine"),
    SNARE ("Snare"),
    KICK ("Kick"),
    CLOSED_HAT ("CloseHat");

    /**
     * Display text is fixed per constant when the enum is built; double sharps print with x and
     * REST prints as $.
     */
    private final String printValue;

    NoteSound(String printValue) {
        this.printValue = printValue;
    }

    /**
     * getPrintValue() - Returns the pretty print value for the note.
     * @return Pretty print value.
     */
    public String getPrintValue() {
        return printValue;
    }

    /**
     * getMIDIValue() - Returns the MIDI equivalent value for the note.
     * @return MIDI value.
     */
    public int getMIDIValue() {

        // The starting 70 is never returned, since every branch, including default, assigns value.
        int value = 70;
        switch (this) {
            // Results lie in 60 to 71, the octave that starts at MIDI middle C; for example, Cs
            // and Db both give 61.
            case C:
            case Bs:
                value = 60;
                break;
            case Cs:
            case Db:
                value = 61;
                break;
            // Cb is placed at 71 beside B, and Bs at 60 beside C, so both stay in this octave
            // rather than crossing into a neighbouring one.
            case Cb:
            case B:
                value = 71;
                break;
            case Css:
            case D:
                value = 62;
                break;
            case Ds:
            case Eb:
                value = 63;
                break;
            case E:
            case Fb:
                value = 64;
                break;
            case Es:
            case F:
                value = 65;
                break;
            case Fs:
            case Gb:
                value = 66;
                break;
            case Fss:
            case G:
                value = 67;
                break;
            case Gs:
            case Ab:
                value = 68;
                break;
            case Gss:
            case A:
                value = 69;
                break;
            case As:
            case Bb:
                value = 70;
                break;
            // REST and the percussion constants have no pitch and return 0.
            default:
                value = 0;
        }

        return value;
    }
}
