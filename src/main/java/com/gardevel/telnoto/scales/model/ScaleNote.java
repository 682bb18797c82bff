/*
 * Plain holder for one note in a scale: its sound, its octave and two flags.
 */
package com.gardevel.telnoto.scales.model;

import com.gardevel.telnoto.scales.audio.types.NoteSound;

public class ScaleNote {
	
	public NoteSound noteSound;
	public int octave;
	public boolean inRule;
	public boolean becuadro;
	
	/**
	 * Each constructor sets only some of the fields; the rest keep Java defaults, so octave is 0
	 * and becuadro is false unless they are given.
	 */
	public ScaleNote() {
		
	}

	public ScaleNote(NoteSound noteSound, int octave, boolean inRule, boolean becuadro) {
		this.noteSound = noteSound;
		this.octave = octave;
		this.inRule = inRule;
		this.becuadro = becuadro;
	}
	
	public ScaleNote(NoteSound noteSound, boolean inRule) {
		this.noteSound = noteSound;
		this.inRule = inRule;
	}
	
	public ScaleNote(NoteSound noteSound) {
		this.noteSound = noteSound;
		this.inRule = false;
	}
	
	public ScaleNote(NoteSound noteSound, int octave, boolean inRule) {
		this.noteSound = noteSound;
		this.octave = octave;
		this.inRule = inRule;
	}
	
	public ScaleNote(NoteSound noteSound, int octave) {
		this.noteSound = noteSound;
		this.octave = octave;
		this.inRule = false;
	}
}
