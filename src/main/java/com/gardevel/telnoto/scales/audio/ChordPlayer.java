/*
 * Builds a chord for one RuleNote, sends each of its notes to a Pure Data patch through PdBase,
 * and reports the result to two optional listeners. createChord lays out a two-octave chromatic
 * range starting at the key and gives every slot an octave number. It then picks indexes into that
 * range from a per-tone semitone table, chained through the three expansion setups, and raises the
 * lowest entries an octave for the inversion. Each resulting note is played with its octave, and
 * the note names, reordered for the inversion, go to the listeners. The shared instance holds the
 * listeners, so whichever were set last receive every chord.
 */
package com.gardevel.telnoto.scales.audio;

import android.util.Log;

import com.gardevel.telnoto.scales.audio.types.Chord;
import com.gardevel.telnoto.scales.audio.types.Inversion;
import com.gardevel.telnoto.scales.audio.types.NoteSound;
import com.gardevel.telnoto.scales.model.RuleNote;
import com.gardevel.telnoto.scales.model.ScaleTone;

import java.util.ArrayList;
import java.util.List;

import org.puredata.core.PdBase;

public class ChordPlayer {

	/**
	 * Created on the first getInstance call; every later call returns that same object.
	 */
	private static ChordPlayer instance;

	/**
	 * One listener of each kind is held on the shared instance; a setter replaces the previous one
	 * for all callers, and null turns that callback off.
	 */
	private ChordPlayListener chordListener;
	private GradePlayListener gradeListener;

	public static ChordPlayer getInstance(){
		if(instance == null){
			instance = new ChordPlayer();
		}
		return instance;
	}

	/**
	 * Protected rather than private, so subclasses can create instances besides the shared one.
	 */
	protected ChordPlayer(){}

	public void setChordListener(ChordPlayListener chordListener) {
		this.chordListener = chordListener;
	}

	public void setGradeListener(GradePlayListener gradeListener) {
		this.gradeListener = gradeListener;
	}

	/**
	 * ruleNote.inversion sizes the two arrays used to reorder the note names, so it must lie
	 * between 0 and the chord's note count; outside that range one of the array sizes is negative.
	 */
	public void createChord(boolean isKeySharp, RuleNote ruleNote, int octave) {

		NoteSound keyNS = ruleNote.sound;
		ScaleTone tone = ruleNote.tone;
		Inversion inv = Inversion.getInversion(ruleNote.inversion);

		Chord ret = new Chord();
		// keyRange has 13 entries, from the key up to the key again; appending its entries 1 to 12
		// makes slots 0 to 24 two chromatic octaves, so a semitone offset from the key indexes its
		// note directly, and slot 25 stays null.
		NoteSound[] keyRange = getKeyScaleConfiguration(keyNS, isKeySharp);
		NoteSound[] fullRange = new NoteSound[keyRange.length * 2];
		System.arraycopy(keyRange, 0, fullRange, 0, keyRange.length);
		System.arraycopy(keyRange, 1, fullRange, keyRange.length, keyRange.length -1);

		// Only the first sequence.length entries of fullNotesMidi are filled, and they hold octave
		// numbers taken from fullNotesOct.
		int[] fullNotesMidi = new int[fullRange.length];
		int[] fullNotesOct = new int[fullRange.length];
		int currentOct = octave;
		// Each slot gets the octave in effect when it is reached, and the counter rises after each
		// B or Cb. For key C sharp at octave 4: slots 0 to 11 (C up to B) get 4, slots 12 to 23
		// get 5, and slots 24 and 25 get 6.
		for(int i=0; i<fullRange.length; i++){
			fullNotesOct[i] = currentOct;
			// Because Cb also ends an octave step, in key Cb the opening Cb keeps the given octave
			// and the C right after it is one higher.
			if(fullRange[i] == NoteSound.B || fullRange[i] == NoteSound.Cb){
				currentOct++;
			}
		}

		// Each stage returns its input untouched unless it has a case for the tone, so the chain
		// starts from null and ends with the table of whichever stage matched; the inversion step
		// then edits that array in place.
		int[] sequence = setChordInversion(inv, otherChordExpansionSetup
			(minorChordExpansionSetup(majorChordExpansionSetup(null, tone), tone), tone));

		NoteSound[] finalChord = new NoteSound[sequence.length];
		// Chord entry i takes the note at its semitone offset and that slot's octave. For C major
		// with key C (sharp spelling), octave 4 and first inversion, the offsets {12,4,7} give C
		// in octave 5, then E and G in octave 4.
		for(int i=0; i<sequence.length; i++){
			int projection = sequence[i];
			finalChord[i] = fullRange[sequence[i]];
			fullNotesMidi[i] = fullNotesOct[projection];
		}
		ret.noteSound = finalChord;
		ret.octave = fullNotesMidi;

		//Play it
		String[] notes = new String[ret.noteSound.length];
		// Notes are sent one by one in chord order with source tag "chord" and velocity 10. At the
		// same time each enum name becomes a display name: every "s" turns into "#" and every "o"
		// is dropped, so Cs becomes C#.
		for(int i=0; i<ret.noteSound.length; i++){
			String midiNote = ret.noteSound[i].name();
			playSingleNote(ret.noteSound[i], ret.octave[i], "chord", 10);
			midiNote.replace("ss", "x");
			notes[i] = midiNote.replace("s", "#").replace("o", "");
		}
		//Move the first notes of the chord (as many as the inversion) to the end
		//For instance, root x root_2 in first inversion would be x root_2 root
		String[] firstInv = new String[ruleNote.inversion];
		String[] secondInv = new String[notes.length - ruleNote.inversion];
		for(int i=0; i<firstInv.length; i++){
			firstInv[i] = notes[i];
		}
		// secondInv takes the names from index inversion onward; its length bound stops j at the
		// last name.
		int j = ruleNote.inversion;
		for(int i=0; i<notes.length && i<secondInv.length; i++){
			secondInv[i] = notes[j];
			j++;
		}
		j=0;
		// Refills notes in place with the tail names first, then the moved ones. With inversion 1
		// and names C, E, G, firstInv holds C, secondInv holds E and G, and the result is E, G, C.
		for(int i=0; i<notes.length; i++){
			if(i < secondInv.length){
				notes[i] = secondInv[i];
			}else{
				notes[i] = firstInv[j];
				j++;
			}
		}


		// Entry 0 comes from offset 0, or from offset 12 after an inversion, and both slots hold
		// the key note. So key is the chord root, converted the same way as the notes.
		String key = ret.noteSound[0].name();
		key.replace("ss", "x");
		key = key.replace("s", "#").replace("o", "");

		// The grade listener is told first and the chord listener second, and both run only after
		// every note has been sent to the patch.
		if(gradeListener != null){
			gradeListener.onPlayGrade(ruleNote);
		}

		if(chordListener != null){
			// The inversion goes out as the Inversion constant's ordinal, while the name rotation
			// above used ruleNote.inversion directly.
			chordListener.onPlayChord(key, notes, inv.ordinal(), tone.getDescription());
		}

	}

	/**
	 * Raises the first one, two or three offsets by 12 semitones for INV1, INV2 and INV3, changing
	 * and returning the same array; any other inversion leaves it as it is. For example C major
	 * {0,4,7} under INV2 becomes {12,16,7}. INV2 needs at least two entries and INV3 at least
	 * three. The first three offsets of every table are at most 10, so raised values stay within
	 * slots 0 to 24.
	 */
	public int[] setChordInversion(Inversion inv, int[] chordDef) {
		switch(inv){
			case INV1: chordDef[0] += 12; break;
			case INV2: chordDef[0] += 12; chordDef[1] += 12; break;
			case INV3: chordDef[0] += 12; chordDef[1] += 12; chordDef[2] += 12; break;
			default: break;
		}
		return chordDef;
	}

	/**
	 * Semitone offsets above the root for the major-family tones; any other tone gets back the
	 * incoming array, which createChord passes as null. Offsets above 12 reach into the second
	 * octave: 14, for instance, is two semitones above the root one octave up.
	 */
	public int[] majorChordExpansionSetup(int[] previous, ScaleTone tone) {
		switch(tone){
			case MAJOR: previous = new int[]{0,4,7}; break;
			case MAJOR_ADD9: previous = new int[]{0,4,7,14}; break;
			case MAJOR_ADD11: previous = new int[]{0,4,7,17}; break;
			case MAJOR_MAJ7: previous = new int[]{0,4,7,11}; break;
			case MAJOR_MAJ7_S5: previous = new int[]{0,4,8,11}; break;
			case MAJOR_MAJ7_S9: previous = new int[]{0,4,7,11,15}; break;
			case MAJOR_MAJ7_S11: previous = new int[]{0,4,7,11,18}; break;
			case MAJOR_MAJ7_S13: previous = new int[]{0,4,7,11,22}; break;
			case MAJOR_MAJ9: previous = new int[]{0,4,7,11,14}; break;
			case MAJOR_MAJ9_S5: previous = new int[]{0,4,8,11,14}; break;
			case MAJOR_MAJ11: previous = new int[]{0,4,7,11,14,17}; break;
			case MAJOR_MAJ11_S5: previous = new int[]{0,4,8,11,14,17}; break;
			case MAJOR_MAJ13: previous = new int[]{0,4,7,11,14,17,21}; break;
			case MAJOR_MAJ13_S5: previous = new int[]{0,4,8,11,14,17,21}; break;
			case MAJOR_MAJ13_S5_NOT11: previous = new int[]{0,4,8,11,14,21}; break;
			case MAJOR_MAJ13_S11: previous = new int[]{0,4,7,11,14,18,21}; break;
			case MAJOR6: previous = new int[]{0,4,7,9}; break;
			case MAJOR6_ADD9: previous = new int[]{0,4,7,9,14}; break;
			case MAJOR7: previous = new int[]{0,4,7,10}; break;
			case MAJOR7_B9: previous = new int[]{0,4,7,10,13}; break;
			case MAJOR7_S9: previous = new int[]{0,4,7,10,15}; break;
			case MAJOR9: previous = new int[]{0,4,7,10,14}; break;
			case MAJOR9_S11: previous = new int[]{0,4,7,10,14,18}; break;
			case MAJOR11: previous = new int[]{0,4,7,10,14,17}; break;
			case MAJOR11_B9: previous = new int[]{0,4,7,10,13,17}; break;
			case MAJOR11_B13: previous = new int[]{0,4,7,10,14,17,20}; break;
			case MAJOR13: previous = new int[]{0,4,7,10,14,17,21}; break;
			case MAJOR13_S11: previous = new int[]{0,4,7,10,14,18,21}; break;
            default: break;
		}
		return previous;
	}

	/**
	 * Same contract for the minor-family tones: a matching case replaces the incoming array, and
	 * any other tone passes it through.
	 */
	public int[] minorChordExpansionSetup(int[] previous, ScaleTone tone) {
		switch(tone){
			case MINOR: previous = new int[]{0,3,7}; break;
			case MINOR_MAJ7: previous = new int[]{0,3,7,11}; break;
			case MINOR_MAJ9: previous = new int[]{0,3,7,11,14}; break;
			case MINOR_MAJ11: previous = new int[]{0,3,7,11,14,17}; break;
			case MINOR_MAJ11_B13: previous = new int[]{0,3,7,11,14,17,20}; break;
			case MINOR_ADD9: previous = new int[]{0,3,7,14}; break;
			case MINOR_ADD11: previous = new int[]{0,3,7,17}; break;
			case MINOR6: previous = new int[]{0,3,7,9}; break;
			case MINOR6B: previous = new int[]{0,3,7,8}; break;
			case MINOR6_ADD9: previous = new int[]{0,3,7,9,14}; break;
			case MINOR7: previous = new int[]{0,3,7,10}; break;
			case MINOR7_S5: previous = new int[]{0,3,8,10}; break;
			case MINOR7_S9: previous = new int[]{0,3,7,10,15}; break;
			case MINOR7_NOT5: previous = new int[]{0,3,10}; break;
			case MINOR7_S11: previous = new int[]{0,3,7,10,18}; break;
			case MINOR7_S13: previous = new int[]{0,3,7,10,22}; break;
			case MINOR7_B5: previous = new int[]{0,3,6,10}; break;
			case MINOR7_B9: previous = new int[]{0,3,7,10,13}; break;
			case MINOR7_B13: previous = new int[]{0,3,7,10,20}; break;
			case MINOR7_B9_B13: previous = new int[]{0,3,7,10,13,20}; break;
			case MINOR9: previous = new int[]{0,3,7,10,14}; break;
			case MINOR11: previous = new int[]{0,3,7,10,14,17}; break;
			case MINOR11_B13: previous = new int[]{0,3,7,10,14,17,20}; break;
			case MINOR13: previous = new int[]{0,3,7,10,14,17,21}; break;
			case MINOR13_B9: previous = new int[]{0,3,7,10,13,17,21}; break;
            default: break;
		}
		return previous;
	}

	/**
	 * Last stage of the chain, covering the remaining tones. A tone matched by none of the three
	 * stages comes out as the array given to the first stage.
	 */
	public int[] otherChordExpansionSetup(int[] previous, ScaleTone tone) {
		switch(tone){
			case AUG: previous = new int[]{0,4,8}; break;
			case SUS2: previous = new int[]{0,2,7}; break;
			case SUS4: previous = new int[]{0,5,7}; break;
			case SEVENTH_SUS4: previous = new int[]{0,5,7,10}; break;
			case SEMIDIM: previous = new int[]{0,3,6,10}; break;
			case SEMIDIM9: previous = new int[]{0,3,6,10,14}; break;
			case DIM: previous = new int[]{0,3,6}; break;
			case DIM7: previous = new int[]{0,3,6,9}; break;
			case DIM9: previous = new int[]{0,3,6,9,14}; break;
			case FIFTH: previous = new int[]{0,7}; break;
            default: break;
		}
		return previous;
	}

	/**
	 * Returns 13 notes: the chromatic scale from the key up to the key again. isSharp picks sharp
	 * or flat spelling only for the seven natural keys. Each accidental key has a single fixed
	 * list, and a NoteSound without a case yields null.
	 */
	public NoteSound[] getKeyScaleConfiguration(NoteSound keyNS, boolean isSharp) {
		NoteSound[] ret = null;

		switch (keyNS) {
			case Cb: ret = new NoteSound[] {NoteSound.Cb, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.Cb};
					break;
			case C: ret = isSharp ? new NoteSound[] {NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C}
					: new NoteSound[] {NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C};
					break;
			case Cs: ret = new NoteSound[] {NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs};
					break;
			case Db: ret = new NoteSound[] {NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db};
					break;
			case D: ret = isSharp ? new NoteSound[] {NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D}
					: new NoteSound[] {NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D};
					break;
			case Ds: ret = new NoteSound[] {NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds};
					break;
			case Eb: ret = new NoteSound[] {NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb};
					break;
			case E: ret = isSharp ? new NoteSound[] {NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E}
					: new NoteSound[] {NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E};
					break;
			case Es: ret = new NoteSound[] {NoteSound.Es, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.Es};
					break;
			case Fb: ret = new NoteSound[] {NoteSound.Fb, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.Fb};
					break;
			case F: ret = isSharp ? new NoteSound[] {NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F}
					: new NoteSound[] {NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F};
					break;
			case Fs: ret = new NoteSound[] {NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs};
					break;
			case Gb: ret = new NoteSound[] {NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb};
					break;
			case G: ret = isSharp ? new NoteSound[] {NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G}
					: new NoteSound[] {NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G};
					break;
			case Gs: ret = new NoteSound[] {NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs};
					break;
			case Ab: ret = new NoteSound[] {NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab};
					break;
			case A: ret = isSharp ? new NoteSound[] {NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A}
					: new NoteSound[] {NoteSound.A, NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A};
					break;
			case As: ret = new NoteSound[] {NoteSound.As, NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As};
					break;
			case Bb: ret = new NoteSound[] {NoteSound.Bb, NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb};
					break;
			case B: ret = isSharp ? new NoteSound[] {NoteSound.B, NoteSound.C, NoteSound.Cs, NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B}
					: new NoteSound[] {NoteSound.B, NoteSound.C, NoteSound.Db, NoteSound.D, NoteSound.Eb, NoteSound.E, NoteSound.F, NoteSound.Gb, NoteSound.G, NoteSound.Ab, NoteSound.A, NoteSound.Bb, NoteSound.B};
					break;
			case Bs: ret = new NoteSound[] {NoteSound.Bs, NoteSound.Cs,  NoteSound.D, NoteSound.Ds, NoteSound.E, NoteSound.F, NoteSound.Fs, NoteSound.G, NoteSound.Gs, NoteSound.A, NoteSound.As, NoteSound.B, NoteSound.Bs};
					break;
		default:
			break;
		}

		return ret;
	}

	/**
	 * Sends one note to the Pure Data receiver playNoteMessage as a playNote message. The
	 * arguments are octave, MIDI value, a fixed duration of 1000, velocity and a trailing 0. It
	 * then logs the octave, MIDI value, duration and source tag under the tag PlayNote.
	 */
	public void playSingleNote(NoteSound ns, int octave, String sourceTag, int velocity) {
		List<Object> args = new ArrayList<Object>();
		args.add(octave);
		args.add(ns.getMIDIValue());//pitch
		args.add(1000);//duration
		args.add(velocity);//velocity
		args.add(0);
		PdBase.sendMessage("playNoteMessage", "playNote", args.toArray());
		Log.i("PlayNote", String.format("%d %d %d %s", octave, ns.getMIDIValue(), 1000, sourceTag, velocity));
	}

}
