/*
 * Holds one chord entry for a list and maps its stored text keys to drawable resources. The tone
 * and grade fields hold enum constant names as strings. getScaleTone and getGrade parse them back
 * with valueOf, and the two drawable getters switch on the parsed constants to pick an R.drawable
 * id. The expansion classes in this package fill title, tone, grade and sourceGradeToneDrawableId,
 * and leave the other fields at their Java defaults. Nothing is cached, so each getter call parses
 * the strings again.
 */
package com.gardevel.telnoto.scales.scales.chord_expansion;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;
import com.gardevel.telnoto.scales.model.ScaleTone;

public class ChordRow {
    /**
     * Display text, copied by the expansion classes from the chord title array at the same index
     * as tone.
     */
    public String title;
    public String subtitle;
    /**
     * Name of a ScaleTone constant: a value of "MAJOR7" makes getScaleTone return
     * ScaleTone.MAJOR7. Any other text makes getScaleTone and getScaleToneDrawableID throw
     * IllegalArgumentException, and null makes them throw NullPointerException.
     */
    public String tone;
    /**
     * Name of a Grade constant, read back by getGrade. The expansion classes write
     * grade.toString() here, which equals the constant name as long as Grade keeps the default
     * enum toString.
     */
    public String grade;
    /**
     * Despite the name, the expansion classes in this package store an R.id identifier here, not
     * an R.drawable, and give every row from one call the same value.
     */
    public int sourceGradeToneDrawableId;
    public boolean isSelect;
    public int position;

    public int chordPositionRule;

    /**
     * Parses tone again on every call, so changing tone changes what later calls return.
     */
    public ScaleTone getScaleTone() {
        return ScaleTone.valueOf(tone);
    }

    /**
     * Grade.valueOf needs an exact match with a constant name, including case, so "one" would
     * throw where "ONE" succeeds.
     */
    public Grade getGrade(){
        return Grade.valueOf(grade);
    }

    /**
     * Maps the parsed grade to its badge drawable. Each numbered grade and BLUES_NOTE has its own
     * image, while the five NONE_ grades share R.drawable.major_tone, the same image
     * getScaleToneDrawableID returns for MAJOR. A Grade constant with no case here leaves
     * grateToneID at 0, which is not a valid resource id.
     */
    public int getGradeDrawableID(){
        int grateToneID = 0;
        switch (getGrade()) {
            case ONE:
                grateToneID = R.drawable.grade_one_major;
                break;
            case TWO:
                grateToneID = R.drawable.grade_two_major;
                break;
            case THREE:
                grateToneID = R.drawable.grade_three_major;
                break;
            case FOUR:
                grateToneID = R.drawable.grade_four_major;
                break;
            case FIVE:
                grateToneID = R.drawable.grade_five_major;
                break;
            case SIX:
                grateToneID = R.drawable.grade_six_major;
                break;
            case SEVEN:
                grateToneID = R.drawable.grade_seven_major;
                break;
            case EIGTH:
                grateToneID = R.drawable.grade_eight_major;
                break;
            case BLUES_NOTE:
                grateToneID = R.drawable.blues_note;
                break;
            // These five fall through to one shared drawable, so the image alone does not tell
            // them apart.
            case NONE_ONE:
            case NONE_TWO:
            case NONE_THREE:
            case NONE_FOUR:
            case NONE_FIVE:
                grateToneID = R.drawable.major_tone;
                break;
        }

        return grateToneID;
    }

    /**
     * Maps the parsed tone to its chord-quality drawable, with one case per listed ScaleTone
     * constant. For example, tone "MINOR7_B5" selects R.drawable.minor7b5_tone. If tone names a
     * constant without a case, chordToneID stays 0. If it names no constant at all, getScaleTone
     * throws before the switch runs.
     */
    public int getScaleToneDrawableID(){
        int chordToneID = 0;
        ScaleTone scaleTone = getScaleTone();

        switch (scaleTone) {
            case MAJOR:
                chordToneID = R.drawable.major_tone;
                break;
            case MAJOR_ADD9:
                chordToneID = R.drawable.major_add9_tone;
                break;
            case MAJOR_ADD11:
                chordToneID = R.drawable.major_add11_tone;
                break;
            case MAJOR6:
                chordToneID = R.drawable.major6_tone;
                break;
            case MAJOR6_ADD9:
                chordToneID = R.drawable.major6_add9_tone;
                break;
            case MAJOR7:
                chordToneID = R.drawable.major7_tone;
                break;
            case MAJOR7_S9:
                chordToneID = R.drawable.major7s9_tone;
                break;
            case MAJOR7_B9:
                chordToneID = R.drawable.major7b9_tone;
                break;
            case MAJOR9:
                chordToneID = R.drawable.major9_tone;
                break;
            case MAJOR9_S11:
                chordToneID = R.drawable.major9s11_tone;
                break;
            case MAJOR11:
                chordToneID = R.drawable.major11_tone;
                break;
            case MAJOR11_B9:
                chordToneID = R.drawable.major11b9_tone;
                break;
            case MAJOR11_B13:
                chordToneID = R.drawable.major11b13_tone;
                break;
            case MAJOR13:
                chordToneID = R.drawable.major13_tone;
                break;
            case MAJOR13_S11:
                chordToneID = R.drawable.major13s11_tone;
                break;
            case MAJOR_MAJ7:
                chordToneID = R.drawable.major_maj7_tone;
                break;
            case MAJOR_MAJ7_S5:
                chordToneID = R.drawable.major_maj7s5_tone;
                break;
            case MAJOR_MAJ7_S9:
                chordToneID = R.drawable.major_maj7s9_tone;
                break;
            case MAJOR_MAJ7_S11:
                chordToneID = R.drawable.major_maj7s11_tone;
                break;
            case MAJOR_MAJ9:
                chordToneID = R.drawable.major_maj9_tone;
                break;
            case MAJOR_MAJ9_S5:
                chordToneID = R.drawable.major_maj9s5_tone;
                break;
            case MAJOR_MAJ11:
                chordToneID = R.drawable.major_maj11_tone;
                break;
            case MAJOR_MAJ11_S5:
                chordToneID = R.drawable.major_maj11s5_tone;
                break;
            case MAJOR_MAJ13:
                chordToneID = R.drawable.major_maj13_tone;
                break;
            case MAJOR_MAJ13_S5:
                chordToneID = R.drawable.major_maj13s5_tone;
                break;
            case MAJOR_MAJ13_S5_NOT11:
                chordToneID = R.drawable.major_maj13s5not11_tone;
                break;
            case MAJOR_MAJ13_S11:
                chordToneID = R.drawable.major_maj13s11_tone;
                break;
            case MINOR:
                chordToneID = R.drawable.minor_tone;
                break;
            case MINOR_ADD9:
                chordToneID = R.drawable.minor_add9_tone;
                break;
            case MINOR_ADD11:
                chordToneID = R.drawable.minor_add11_tone;
                break;
            case MINOR6:
                chordToneID =  R.drawable.minor6_tone;
                break;
            case MINOR6_ADD9:
                chordToneID = R.drawable.minor6_add9_tone;
                break;
            case MINOR7:
                chordToneID = R.drawable.minor7_tone;
                break;
            case MINOR7_NOT5:
                chordToneID =  R.drawable.minor7not5_tone;
                break;
            case MINOR7_B5:
                chordToneID = R.drawable.minor7b5_tone;
                break;
            case MINOR7_S5:
                chordToneID = R.drawable.minor7s5_tone;
                break;
            case MINOR7_S9:
                chordToneID = R.drawable.minor7s9_tone;
                break;
            case MINOR7_B9:
                chordToneID = R.drawable.minor7b9_tone;
                break;
            case MINOR7_B9_B13:
                chordToneID = R.drawable.minor7b9b13_tone;
                break;
            case MINOR7_B13:
                chordToneID = R.drawable.minor7b13_tone;
                break;
            case MINOR7_S11:
                chordToneID =  R.drawable.minor7s11_tone;
                break;
            case MINOR7_S13:
                chordToneID = R.drawable.minor7s13_tone;
                break;
            case MINOR9:
                chordToneID = R.drawable.minor9_tone;
                break;
            case MINOR11:
                chordToneID = R.drawable.minor11_tone;
                break;
            case MINOR11_B13:
                chordToneID = R.drawable.minor11b13_tone;
                break;
            case MINOR13:
                chordToneID = R.drawable.minor13_tone;
                break;
            case MINOR13_B9:
                chordToneID = R.drawable.minor13b9_tone;
                break;
            case MINOR_MAJ7:
                chordToneID = R.drawable.minor_maj7_tone;
                break;
            case MINOR_MAJ9:
                chordToneID = R.drawable.minor_maj9_tone;
                break;
            case MINOR_MAJ11:
                chordToneID = R.drawable.minor_maj11_tone;
                break;
            case MINOR_MAJ11_B13:
                chordToneID = R.drawable.minor_maj11b13_tone;
                break;
            // The last cases cover augmented, diminished, suspended and fifth qualities. Any
            // ScaleTone constant not listed anywhere in this switch returns 0.
            case AUG:
                chordToneID = R.drawable.augmented_tone;
                break;
            case DIM:
                chordToneID = R.drawable.dim_tone;
                break;
            case DIM7:
                chordToneID = R.drawable.dim7_tone;
                break;
            case SUS2:
                chordToneID = R.drawable.sus2_tone;
                break;
            case SUS4:
                chordToneID = R.drawable.sus4_tone;
                break;
            case SEVENTH_SUS4:
                chordToneID = R.drawable.seventh_sus4_tone;
                break;
            case FIFTH:
                chordToneID = R.drawable.fifth_tone;
                break;
        }

        return chordToneID;
    }
}
