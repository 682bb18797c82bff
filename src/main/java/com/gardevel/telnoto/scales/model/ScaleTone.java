/*
 * Lists chord and note qualities, and getDescription gives each one a short symbol for display.
 * RuleNote passes a constant's name() to ChordRow, so the constant names act as lookup keys as
 * well as identifiers.
 */
package com.gardevel.telnoto.scales.model;

public enum ScaleTone {
	/**
	 * Has no symbol text; getDescription returns an empty string for it, as it does for MAJOR.
	 */
	PRO_VERSION,
	MAJOR,
	MAJOR_ADD9,
	MAJOR_ADD11,
	MAJOR_MAJ7,
	MAJOR_MAJ7_S5,
	MAJOR_MAJ7_S9,
	MAJOR_MAJ7_S11,
	MAJOR_MAJ7_S13,
	MAJOR_MAJ9,
	MAJOR_MAJ9_S5,
	MAJOR_MAJ11,
	MAJOR_MAJ11_S5,
	MAJOR_MAJ13,
	MAJOR_MAJ13_S5,
	MAJOR_MAJ13_S5_NOT11,
	MAJOR_MAJ13_S11,
	MAJOR6,
	MAJOR6_ADD9,
	MAJOR7,
	MAJOR7_B9,
	SEVENTH_SUS4,
	MAJOR9,
	MAJOR9_S11,
	MAJOR11,
	MAJOR11_B9,
	MAJOR11_B13,
	MAJOR13,
	MAJOR13_S11,
	MINOR,
	MINOR_MAJ7,
	MINOR_MAJ9,
	MINOR_MAJ11,
	MINOR_MAJ11_B13,
	MINOR_ADD9,
	MINOR_ADD11,
	MINOR6,
	MINOR6B,
	MINOR6_ADD9,
	MINOR7,
	MINOR7_S5,
	MINOR7_S9,
	MINOR7_NOT5,
	MAJOR7_S9,
	MINOR7_S11,
	MINOR7_S13,
	MINOR7_B5,
	MINOR7_B9,
	MINOR7_B13,
	MINOR7_B9_B13,
	MINOR9,
	MINOR11,
	MINOR11_B13,
	MINOR13,
	MINOR13_B9,
	AUG,
	SUS2,
	SUS4,
	SEMIDIM,
	SEMIDIM9,
	DIM,
	DIM7,
	DIM9,
	BLUES_NOTE,
	FIFTH;

	/**
	 * Maps each constant to its symbol text; for example, MINOR7_B5 gives "m7b5" and MAJOR gives
	 * an empty string. Every constant currently has a case, and a new constant added without one
	 * falls through to the final empty return rather than failing.
	 */
	public String getDescription() {
		switch(this) {
		case PRO_VERSION:
			return "";
		case MAJOR:
			return "";
		case MAJOR_ADD9:
			return "add9";
		case MAJOR_ADD11:
			return "add11";
		case MAJOR_MAJ7:
			return "maj7";
		case MAJOR_MAJ7_S5:
			return "maj7#5";
		case MAJOR_MAJ7_S9:
			return "maj7#9";
		case MAJOR_MAJ7_S11:
			return "maj7#11";
		case MAJOR_MAJ7_S13:
			return "maj7#13";
		case MAJOR_MAJ9:
			return "maj9";
		case MAJOR_MAJ9_S5:
			return "maj9#5";
		case MAJOR_MAJ11:
			return "maj11";
		case MAJOR_MAJ11_S5:
			return "maj11#5";
		case MAJOR_MAJ13:
			return "maj13";
		case MAJOR_MAJ13_S5:
			return "maj13#5";
		case MAJOR_MAJ13_S5_NOT11:
			return "maj13#5not11";
		case MAJOR_MAJ13_S11:
			return "maj13#11";
		case MAJOR6:
			return "6";
		case MAJOR6_ADD9:
			return "6add9";
		case MAJOR7:
			return "7";
		case MAJOR7_B9:
			return"7b9";
		case MAJOR9:
			return "9";
		case MAJOR9_S11:
			return "9#11";
		case MAJOR11:
			return "11";
		case MAJOR11_B9:
			return "11b9";
		case MAJOR11_B13:
			return "11b13";
		case MAJOR13:
			return "13";
		case MAJOR13_S11:
			return "13#11";
		case MINOR:
			return "m";
		case MINOR_MAJ7:
			return "m maj7";
		case MINOR_MAJ9:
			return "m maj9";
		case MINOR_MAJ11:
			return "m maj11";
		case MINOR_MAJ11_B13:
			return "m maj11b13";
		case MINOR_ADD9:
			return "m add9";
		case MINOR_ADD11:
			return "m add11";
		case MINOR6:
			return "m6";
		case MINOR6B:
			return "m6b";
		case MINOR6_ADD9:
			return "m6add9";
		case MINOR7:
			return "m7";
		case MINOR7_S5:
			return "m7#5";
		case MINOR7_S9:
			return "m7#9";
		case MINOR7_NOT5:
			return "m7not5";
		case MAJOR7_S9:
			return "7#9";
		case MINOR7_S11:
			return "m7#11";
		case MINOR7_S13:
			return "m7#13";
		case MINOR7_B5:
			return "m7b5";
		case MINOR7_B9:
			return "m7b9";
		case MINOR7_B13:
			return "m7b13";
		case MINOR7_B9_B13:
			return "m7b9b13";
		case MINOR9:
			return "m9";
		case MINOR11:
			return "m11";
		case MINOR11_B13:
			return "m11b13";
		case MINOR13:
			return "m13";
		case MINOR13_B9:
			return "m13b9";
		case AUG:
			return "aug";
		case SUS2:
			return "sus2";
		case SUS4:
			return "sus4";
		case SEVENTH_SUS4:
			return "7sus4";
		case SEMIDIM:
			return "semidim";
		case SEMIDIM9:
			return "semidim9";
		case DIM:
			// The diminished forms use a non-ASCII character, so the source file must be kept in
			// an encoding that preserves it.
			return "º";
		case DIM7:
			return "º7";
		case DIM9:
			return "º9";
		case BLUES_NOTE:
			return "blue";
		case FIFTH:
			return "5";
	    }
	    // Required by the compiler because the switch has no default; it is also what any constant
	    // without a case returns.
	    return "";
	}
}
