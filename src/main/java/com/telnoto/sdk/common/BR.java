/*
 * Maps eleven names to fixed int identifiers, numbered 0 through 10 in alphabetical order of name,
 * with no state or methods.
 */
package com.telnoto.sdk.common;

/**
 * BR definitions for common module.
 */
public class BR {
    /**
     * The underscore name sorts first, so it takes 0.
     */
    public static final int _all = 0;
    public static final int chordMode = 1;
    public static final int feed = 2;
    public static final int guitarNote = 3;
    public static final int isSharpKey = 4;
    public static final int pianoNote = 5;
    public static final int pointer = 6;
    public static final int scaleNote = 7;
    public static final int scaleNotes = 8;
    public static final int showOctave = 9;
    public static final int viewModel = 10;
}
