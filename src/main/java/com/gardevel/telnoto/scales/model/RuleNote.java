/*
 * Holds one note of a chord or scale rule: its tone kind, sound, grade, octave and two drawable
 * resource IDs used for display.
 */
package com.gardevel.telnoto.scales.model;

import com.gardevel.telnoto.scales.audio.types.NoteSound;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;

public class RuleNote {

	public ScaleTone tone;
	public NoteSound sound;
	public Grade grade;
	public Scale scale;
	public int octave;
	public int drawableGradeTone;
	public int newDrawableGradeTone;
	public int fragmentIndex;
	public int position;
	public int inversion;

	public RuleNote(ScaleTone tone, NoteSound sound, Grade grade, int octave, int drawable, int newDrawable) {
		this.scale = scale;
		this.tone = tone;
		this.sound = sound;
		this.grade = grade;
		this.drawableGradeTone = drawable;
		this.newDrawableGradeTone = newDrawable;
		this.octave = octave;
		this.inversion = 0;
	}
	
	/**
	 * Gets both drawable IDs by handing the constant names of tone and grade to a ChordRow.
	 * Renaming a ScaleTone or Grade constant therefore changes what that lookup receives. Sound
	 * and octave are not set here.
	 */
	public RuleNote(ScaleTone tone, Grade grade) {
		
		this.scale = scale;
		this.tone = tone;
		this.grade = grade;
	
		ChordRow row = new ChordRow();
		row.tone = tone.name();
		row.grade = grade.name();
		this.drawableGradeTone = row.getGradeDrawableID();
		this.newDrawableGradeTone = row.getScaleToneDrawableID();
	}
}
