/*
 * Maps a Scale to lists of chord types for each scale degree, and returns one list per Grade. The
 * constructor switches on the Scale and runs one private configuration method, which fills the
 * eight per-degree ScaleTone arrays. The three blues scales also set the array for lookups outside
 * the eight degrees, and a null check afterwards gives that array a three-entry default for every
 * other scale. getChordExpansasion then picks among these fields by Grade and computes nothing. No
 * method reassigns the fields after the constructor returns.
 */
package com.gardevel.telnoto.scales.audio;

import com.gardevel.telnoto.scales.model.Grade;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.ScaleTone;

/**
 * Each instance serves the one Scale passed to its constructor. Tables for another scale need a
 * new instance, because nothing reassigns the fields later.
 */
public class ChordController {

	// Notas adicionales para el acorde desde la Fundamental hacia arriba
	private ScaleTone[] grade1;
	/**
	 * Like grade1, this field holds the chord types offered on one degree, counting from the root.
	 * Every configuration method below assigns all eight grade fields. In every table built in
	 * this class the last entry is FIFTH.
	 */
	private ScaleTone[] grade2;
	private ScaleTone[] grade3;
	private ScaleTone[] grade4;
	private ScaleTone[] grade5;
	private ScaleTone[] grade6;
	private ScaleTone[] grade7;
	/**
	 * Every configuration method sets this to the same array object as grade1, not a copy, so the
	 * octave and the root share one table.
	 */
	private ScaleTone[] grade8;
	/**
	 * The constructor never leaves this null. It is either the five-entry blues array or the
	 * three-entry MAJOR, MINOR, FIFTH fallback.
	 */
	private ScaleTone[] notGrade;

	public ChordController(Scale scale) {
		// A null scale makes this switch throw NullPointerException before any field is set.
		// Several constants share one method: NATURAL and NATURAL_MAJOR use majorConf, and both
		// harmonic directions use harmonicMinorConf. The descending melodic minor reuses
		// minorConf, while the ascending one has its own tables.
		switch (scale) {
		case NATURAL:
			majorConf();
			break;
		case NATURAL_MAJOR:
			majorConf();
			break;
		case NATURAL_MINOR:
			minorConf();
			break;
		case HARMONIC_MINOR_ASCENDANT:
			harmonicMinorConf();
			break;
		case HARMONIC_MINOR_DESCENDANT:
			harmonicMinorConf();
			break;
		case MELODIC_MINOR_ASCENDANT:
			melodicMinorConf();
			break;
		case MELODIC_MINOR_DESCENDANT:
			minorConf();
			break;
		// MODOS
		case IONIAN:
			ionianConf();
			break;
		case DORIAN:
			dorianConf();
			break;
		case PHRYGIAN:
			phrygianConf();
			break;
		case LYDIAN:
			lydianConf();
			break;
		case MIXOLYDIAN:
			mixolydianConf();
			break;
		case AEOLIAN:
			aeolianConf();
			break;
		case LOCRIAN:
			locrianConf();
			break;
		// PENTATONICAS
		case PENTATONIC:
			pentatonicIonianConf();
			break;
		case PENTATONIC_MAJOR:
			pentatonicIonianConf();
			break;
		case PENTATONIC_MINOR:
			pentatonicAeolianConf();
			break;
		case PENTATONIC_IONIAN:
			pentatonicIonianConf();
			break;
		case PENTATONIC_DORIAN:
			pentatonicDorianConf();
			break;
		case PENTATONIC_PHRYGIAN:
			pentatonicPhrygianConf();
			break;
		case PENTATONIC_MIXOLYDIAN:
			pentatonicMixolydianConf();
			break;
		case PENTATONIC_AEOLIAN:
			pentatonicAeolianConf();
			break;
		// BLUES
		case BLUES:
			// Each blues branch assigns notGrade before its configuration call. No configuration
			// method writes notGrade, so this five-entry array survives the null check below. For
			// example, BLUES_MINOR later returns {MAJOR7, MINOR7, MAJOR, MINOR, FIFTH} for a Grade
			// outside the eight degrees.
			notGrade = new ScaleTone[] { ScaleTone.MAJOR7, ScaleTone.MINOR7,
					ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
			bluesMajorConf();
			break;
		case BLUES_MAJOR:
			notGrade = new ScaleTone[] { ScaleTone.MAJOR7, ScaleTone.MINOR7,
					ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
			bluesMajorConf();
			break;
		case BLUES_MINOR:
			notGrade = new ScaleTone[] { ScaleTone.MAJOR7, ScaleTone.MINOR7,
					ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
			bluesMinorConf();
			break;
		// A scale that reaches this branch leaves grade1 to grade8 null. getChordExpansasion then
		// returns null for all eight degrees, while notGrade still gets the three-entry default
		// below.
		default:
			break;
		}

		// This runs after the switch, so any scale whose branch set no notGrade ends with
		// notGrade holding MAJOR, MINOR and FIFTH.
		if (notGrade == null) {
			notGrade = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
					ScaleTone.FIFTH };
		}
	}

	/**
	 * Builds the major-key tables. Degrees one, four and five are based on MAJOR, degrees two,
	 * three and six on MINOR, and degree seven gets the DIM and MINOR7_B5 pair. Each table opens
	 * with the triad of its degree and its extensions, then closes with the triad of the other
	 * quality and FIFTH.
	 */
	private void majorConf() {
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR_ADD11, ScaleTone.MAJOR6,
				ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MAJOR_MAJ9, ScaleTone.MAJOR_MAJ11,
				ScaleTone.MAJOR_MAJ13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR6, ScaleTone.MINOR6_ADD9,
				ScaleTone.MINOR7, ScaleTone.MINOR9, ScaleTone.MINOR11,
				ScaleTone.MINOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.MINOR7_B9, ScaleTone.MINOR7_B9_B13,
				ScaleTone.MINOR11, ScaleTone.SUS4, ScaleTone.MAJOR,
				ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MAJOR_MAJ7_S11, ScaleTone.MAJOR_MAJ9,
				ScaleTone.MAJOR_MAJ13_S11, ScaleTone.SUS2, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR_ADD11, ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9,
				ScaleTone.MAJOR7, ScaleTone.MAJOR9, ScaleTone.MAJOR11,
				ScaleTone.MAJOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.SEVENTH_SUS4, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR7, ScaleTone.MINOR9,
				ScaleTone.MINOR11, ScaleTone.MINOR11_B13, ScaleTone.SUS2,
				ScaleTone.SUS4, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		// The array is shared, not copied, so a caller that writes into the array returned for ONE
		// also changes what EIGTH returns.
		grade8 = grade1;
	}

	/**
	 * Builds the natural-minor tables, also used for MELODIC_MINOR_DESCENDANT. Degrees three,
	 * four, six and seven hold exactly the entries of majorConf's degrees one, two, four and five.
	 * Degree five differs from major's degree three only by MINOR7_B13 in place of MINOR7_B9_B13.
	 * Degree one lists MINOR7_B13 where major's degree six lists MINOR11_B13.
	 */
	private void minorConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR7, ScaleTone.MINOR7_B13,
				ScaleTone.MINOR9, ScaleTone.MINOR11, ScaleTone.SUS2,
				ScaleTone.SUS4, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR_ADD11, ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9,
				ScaleTone.MAJOR_MAJ7, ScaleTone.MAJOR_MAJ9,
				ScaleTone.MAJOR_MAJ11, ScaleTone.MAJOR_MAJ13, ScaleTone.SUS2,
				ScaleTone.SUS4, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR6, ScaleTone.MINOR6_ADD9,
				ScaleTone.MINOR7, ScaleTone.MINOR9, ScaleTone.MINOR11,
				ScaleTone.MINOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.MINOR7_B9, ScaleTone.MINOR7_B13,
				ScaleTone.MINOR11, ScaleTone.SUS4, ScaleTone.MAJOR,
				ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MAJOR_MAJ7_S11, ScaleTone.MAJOR_MAJ9,
				ScaleTone.MAJOR_MAJ13_S11, ScaleTone.SUS2, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR_ADD11, ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9,
				ScaleTone.MAJOR7, ScaleTone.MAJOR9, ScaleTone.MAJOR11,
				ScaleTone.MAJOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.SEVENTH_SUS4, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * Builds the harmonic-minor tables, used for both directions. Degree one takes the MINOR_MAJ
	 * chords, and degree three takes AUG with its _S5 extensions. Degree five takes MAJOR7 with
	 * the flat-ninth variants, and degree seven takes DIM and DIM7. Degree two keeps the same
	 * entries as minorConf's degree two.
	 */
	private void harmonicMinorConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR_MAJ7,
				ScaleTone.MINOR_MAJ9, ScaleTone.MINOR_MAJ11,
				ScaleTone.MINOR_MAJ11_B13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.AUG, ScaleTone.MAJOR_MAJ7_S5,
				ScaleTone.MAJOR_MAJ9_S5, ScaleTone.MAJOR_MAJ11_S5,
				ScaleTone.MAJOR_MAJ13_S5, ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR6, ScaleTone.MINOR6_ADD9, ScaleTone.MINOR7,
				ScaleTone.MINOR7_S11, ScaleTone.MINOR9, ScaleTone.SUS2,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD11,
				ScaleTone.MAJOR7, ScaleTone.MAJOR7_B9, ScaleTone.MAJOR11_B9,
				ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR6,
				ScaleTone.MAJOR_MAJ7, ScaleTone.MAJOR_MAJ7_S9, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.DIM7,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * Builds the ascending melodic-minor tables. Degrees six and seven are identical, both led by
	 * MINOR7_B5 before DIM. Degree three closes its extensions with MAJOR_MAJ13_S5_NOT11, where
	 * harmonicMinorConf uses MAJOR_MAJ13_S5.
	 */
	private void melodicMinorConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD9,
				ScaleTone.MINOR_ADD11, ScaleTone.MINOR6, ScaleTone.MINOR6_ADD9,
				ScaleTone.MINOR_MAJ7, ScaleTone.MINOR9, ScaleTone.MINOR11,
				ScaleTone.MINOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR6, ScaleTone.MINOR7, ScaleTone.MINOR7_B9,
				ScaleTone.MINOR13_B9, ScaleTone.SUS4, ScaleTone.MAJOR,
				ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.AUG, ScaleTone.MAJOR_MAJ7_S5,
				ScaleTone.MAJOR_MAJ9_S5, ScaleTone.MAJOR_MAJ11_S5,
				ScaleTone.MAJOR_MAJ13_S5_NOT11, ScaleTone.MAJOR,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR7,
				ScaleTone.MAJOR9, ScaleTone.MAJOR9_S11, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR_ADD11, ScaleTone.MAJOR7, ScaleTone.MAJOR9,
				ScaleTone.MAJOR11, ScaleTone.MAJOR11_B13, ScaleTone.SUS2,
				ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR7_B5, ScaleTone.DIM,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MINOR7_B5, ScaleTone.DIM,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * The seven mode methods use short tables of four or five entries: the triad, one seventh
	 * chord, the other triad and FIFTH. The degree with DIM and MINOR7_B5 is the one exception.
	 * Each other mode holds these same chord types, rotated so that its own degree one comes
	 * first.
	 */
	private void ionianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by one degree: Dorian degree n holds Ionian degree n+1,
	 * and degree seven wraps to Ionian degree one. For example, degree four here is {MAJOR,
	 * MAJOR7, MINOR, FIFTH}, which is Ionian degree five, and the DIM pair moves to degree six.
	 */
	private void dorianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by two degrees, so the DIM pair lands on degree five and
	 * MAJOR7 on degree three. Degree one equals Ionian degree three: {MINOR, MINOR7, MAJOR,
	 * FIFTH}.
	 */
	private void phrygianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by three degrees, which puts the DIM pair on degree
	 * four. Degree two is Ionian degree five, the only table here with MAJOR7.
	 */
	private void lydianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by four degrees. Degree one takes Ionian degree five's
	 * MAJOR7 table, and degree three takes the DIM pair.
	 */
	private void mixolydianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by five degrees, with the DIM pair on degree two. Degree
	 * seven is Ionian degree five: 7 + 5 = 12, which wraps to 5.
	 */
	private void aeolianConf() {
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * These are the Ionian tables shifted by six degrees, so the DIM pair opens on degree one.
	 * Degree six carries MAJOR7, since 6 + 6 = 12 wraps to Ionian degree five.
	 */
	private void locrianConf() {
		grade1 = new ScaleTone[] { ScaleTone.DIM, ScaleTone.MINOR7_B5,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_MAJ7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	// PENTATONICAS

	private void pentatonicIonianConf() {
		// The pentatonic methods draw on five sets of chord types. One set starts with MAJOR and
		// has the ADD9 and 6 chords, one is a sus set, one starts with MINOR7_NOT5, one is the
		// bare MAJOR/MINOR/FIFTH set, and one is a minor set with MINOR_ADD11 and SEVENTH_SUS4.
		// Here degrees one to seven hold them in the order: major, sus, MINOR7_NOT5, bare, sus,
		// minor, bare. The other pentatonic methods rotate this order.
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR7_NOT5, ScaleTone.MINOR,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade8 = grade1;
	}

	private void pentatonicDorianConf() {
		// This is pentatonicIonianConf rotated by one degree, so degree one starts on the sus set
		// and degree seven wraps to the MAJOR set with ADD9 and 6.
		grade1 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR7_NOT5, ScaleTone.MINOR,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	private void pentatonicPhrygianConf() {
		// This is pentatonicIonianConf rotated by two degrees, so degree one is the MINOR7_NOT5
		// set and degree six the MAJOR set.
		grade1 = new ScaleTone[] { ScaleTone.MINOR7_NOT5, ScaleTone.MINOR,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	private void pentatonicMixolydianConf() {
		// This is pentatonicIonianConf rotated by four degrees. Degree two gets the minor set with
		// SEVENTH_SUS4, degree four the MAJOR set, and degree six MINOR7_NOT5.
		grade1 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR7_NOT5, ScaleTone.MINOR,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade8 = grade1;
	}

	private void pentatonicAeolianConf() {
		// This is pentatonicIonianConf rotated by five degrees, and it also serves
		// PENTATONIC_MINOR. Degree one gets the minor set with SEVENTH_SUS4, and degree three the
		// MAJOR set.
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR7, ScaleTone.SUS4, ScaleTone.SEVENTH_SUS4,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR_ADD9,
				ScaleTone.MAJOR6, ScaleTone.MAJOR6_ADD9, ScaleTone.SUS2,
				ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MINOR, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR7_NOT5, ScaleTone.MINOR,
				ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MINOR,
				ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	// BLUES

	private void bluesMajorConf() {
		// Builds the blues-major tables, used for BLUES and BLUES_MAJOR. Chords of both qualities
		// share a degree. Degree one offers MAJOR7_S9 beside MINOR7, and degree three offers
		// MINOR7_S5 as well as AUG and MAJOR7.
		grade1 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR6,
				ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR7, ScaleTone.MAJOR7_S9,
				ScaleTone.MAJOR9, ScaleTone.MAJOR13, ScaleTone.SUS2,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.MAJOR7, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR6,
				ScaleTone.MINOR7, ScaleTone.MINOR7_NOT5, ScaleTone.MINOR7_S5,
				ScaleTone.MINOR7_S9, ScaleTone.MINOR9, ScaleTone.MINOR13,
				ScaleTone.AUG, ScaleTone.MAJOR7, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR6,
				ScaleTone.MINOR7, ScaleTone.MINOR7_S9, ScaleTone.MINOR9,
				ScaleTone.MINOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR7, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR6, ScaleTone.MINOR7, ScaleTone.MINOR7_S9,
				ScaleTone.MINOR9, ScaleTone.MINOR13, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MAJOR7, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	private void bluesMinorConf() {
		// This is bluesMajorConf rotated by five degrees: degree n here equals blues-major degree
		// n+5, wrapping past seven. For example, degree one is blues-major degree six, and degree
		// three is blues-major degree one, since 3 + 5 = 8 wraps to 1.
		grade1 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR_ADD11,
				ScaleTone.MINOR6, ScaleTone.MINOR7, ScaleTone.MINOR7_S9,
				ScaleTone.MINOR9, ScaleTone.MINOR13, ScaleTone.SUS4,
				ScaleTone.MAJOR, ScaleTone.MAJOR7, ScaleTone.FIFTH };
		grade2 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade3 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR6,
				ScaleTone.MAJOR6_ADD9, ScaleTone.MAJOR7, ScaleTone.MAJOR7_S9,
				ScaleTone.MAJOR9, ScaleTone.MAJOR13, ScaleTone.SUS2,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade4 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR7,
				ScaleTone.MAJOR, ScaleTone.MAJOR7, ScaleTone.FIFTH };
		grade5 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR6,
				ScaleTone.MINOR7, ScaleTone.MINOR7_NOT5, ScaleTone.MINOR7_S5,
				ScaleTone.MINOR7_S9, ScaleTone.MINOR9, ScaleTone.MINOR13,
				ScaleTone.AUG, ScaleTone.MAJOR7, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade6 = new ScaleTone[] { ScaleTone.MAJOR, ScaleTone.MAJOR7,
				ScaleTone.MINOR7, ScaleTone.MINOR, ScaleTone.FIFTH };
		grade7 = new ScaleTone[] { ScaleTone.MINOR, ScaleTone.MINOR6,
				ScaleTone.MINOR7, ScaleTone.MINOR7_S9, ScaleTone.MINOR9,
				ScaleTone.MINOR13, ScaleTone.SUS2, ScaleTone.SUS4,
				ScaleTone.MAJOR7, ScaleTone.MAJOR, ScaleTone.FIFTH };
		grade8 = grade1;
	}

	/**
	 * Retorna un array con las notas que lo componen.
	 * 
	 * @param grade
	 *            El grade.
	 * @return El array con las notas del acorde; para un grado no
	 *         representado, las notas por defecto.
	 */

	public ScaleTone[] getChordExpansasion(Grade grade) {
		// Each case returns the field itself, not a copy. Editing the returned array changes later
		// results from this controller, and for ONE and EIGTH at once, because they share one
		// array. A null grade makes this switch throw NullPointerException.
		switch (grade) {
		case ONE:
			return grade1;
		case TWO:
			return grade2;
		case THREE:
			return grade3;
		case FOUR:
			return grade4;
		case FIVE:
			return grade5;
		case SIX:
			return grade6;
		case SEVEN:
			return grade7;
		case EIGTH:
			return grade8;
		default:
			// Any Grade other than the eight handled above lands here. notGrade is non-null once
			// the constructor has finished.
			return notGrade;
		}

	}

}
