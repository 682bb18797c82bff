/*
 * Builds lists of ChordRow entries for one scale grade from string-array resources, with one
 * method for major and one for minor. Each public method picks a pair of arrays (tone keys and
 * chord names) and a resource id by grade, then passes them to getChordRows, which pairs the
 * arrays into rows tagged with that id and the grade. The eighth grade reads the same arrays as
 * the first. The five NONE_ grades share one chord-tone pair of arrays and differ only in the id
 * they attach.
 */
package com.gardevel.telnoto.scales.scales.chord_expansion;

import android.content.Context;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;

import java.util.ArrayList;

public class NaturalScaleChordExpansion {

    /**
     * Used only to reach the app resources, which are fetched on every call rather than cached, so
     * it must stay valid for as long as the chord methods are called.
     */
    private Context myContext;

    public NaturalScaleChordExpansion(Context c) {
        myContext = c;
    }

    /**
     * Returns the major-scale rows for one grade. A grade with no case in the switch gets the
     * starting empty list, and a null grade makes the switch throw NullPointerException before any
     * resource is read.
     */
    public ArrayList<ChordRow> getMajorChords(Grade grade) {

        ArrayList<ChordRow> myScales = new ArrayList<>();

        switch (grade) {
            // Grades ONE to SEVEN each have their own arrays, and the attached id steps through
            // gradeRuleTone1, 3, 5, 6, 8, 10 and 12, so grade FOUR, for example, gets
            // gradeRuleTone6.
            case ONE:
                // chord and chordName are declared in this first case and reused by the later
                // cases, because the whole switch body is one scope.
                String[] chord = myContext.getResources().getStringArray(R.array.major_grade1_keys);
                String[] chordName = myContext.getResources().getStringArray(R.array.major_grade1_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone1);
                break;
            case TWO:
                chord = myContext.getResources().getStringArray(R.array.major_grade2_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade2_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone3);
                break;
            case THREE:
                chord = myContext.getResources().getStringArray(R.array.major_grade3_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade3_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone5);
                break;
            case FOUR:
                chord = myContext.getResources().getStringArray(R.array.major_grade4_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade4_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone6);
                break;
            case FIVE:
                chord = myContext.getResources().getStringArray(R.array.major_grade5_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade5_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone8);
                break;
            case SIX:
                chord = myContext.getResources().getStringArray(R.array.major_grade6_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade6_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone10);
                break;
            case SEVEN:
                chord = myContext.getResources().getStringArray(R.array.major_grade7_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade7_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone12);
                break;
            // The eighth grade reuses the grade-one arrays, so its rows differ from grade ONE only
            // in the gradeRuleTone13 id and the grade text.
            case EIGTH:
                chord = myContext.getResources().getStringArray(R.array.major_grade1_keys);
                chordName = myContext.getResources().getStringArray(R.array.major_grade1_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone13);
                break;
            case NONE_ONE:
            case NONE_TWO:
            case NONE_THREE:
            case NONE_FOUR:
            case NONE_FIVE:
                chord = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                chordName = myContext.getResources().getStringArray(R.array.chord_tone);

                // NONE_ONE keeps this default of gradeRule2, and the chain maps NONE_TWO to
                // gradeRule4, NONE_THREE to 7, NONE_FOUR to 9 and NONE_FIVE to 11.
                int rule = R.id.gradeRule2;
                if (grade == Grade.NONE_TWO)
                    rule = R.id.gradeRule4;
                else if (grade == Grade.NONE_THREE)
                    rule = R.id.gradeRule7;
                else if (grade == Grade.NONE_FOUR)
                    rule = R.id.gradeRule9;
                else if (grade == Grade.NONE_FIVE)
                    rule = R.id.gradeRule11;

                myScales = getChordRows(grade, chord, chordName, rule);
                break;
        }

        return myScales;
    }

    /**
     * Follows the same layout as getMajorChords over the minor arrays, but grades THREE, SIX and
     * SEVEN get gradeRuleTone4, 9 and 11 instead of 5, 10 and 12.
     */
    public ArrayList<ChordRow> getMinorChords(Grade grade) {

        ArrayList<ChordRow> myScales = new ArrayList<>();

        switch (grade) {
            case ONE:
                String[] chord = myContext.getResources().getStringArray(R.array.minor_grade1_keys);
                String[] chordName = myContext.getResources().getStringArray(R.array.minor_grade1_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone1);
                break;
            case TWO:
                chord = myContext.getResources().getStringArray(R.array.minor_grade2_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade2_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone3);
                break;
            case THREE:
                chord = myContext.getResources().getStringArray(R.array.minor_grade3_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade3_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone4);
                break;
            case FOUR:
                chord = myContext.getResources().getStringArray(R.array.minor_grade4_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade4_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone6);
                break;
            case FIVE:
                chord = myContext.getResources().getStringArray(R.array.minor_grade5_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade5_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone8);
                break;
            case SIX:
                chord = myContext.getResources().getStringArray(R.array.minor_grade6_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade6_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone9);
                break;
            case SEVEN:
                chord = myContext.getResources().getStringArray(R.array.minor_grade7_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade7_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone11);
                break;
            case EIGTH:
                chord = myContext.getResources().getStringArray(R.array.minor_grade1_keys);
                chordName = myContext.getResources().getStringArray(R.array.minor_grade1_chord);
                myScales = getChordRows(grade, chord, chordName, R.id.gradeRuleTone13);
                break;
            case NONE_ONE:
            case NONE_TWO:
            case NONE_THREE:
            case NONE_FOUR:
            case NONE_FIVE:
                chord = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                chordName = myContext.getResources().getStringArray(R.array.chord_tone);

                // This mapping differs from the major one for NONE_TWO (gradeRule5), NONE_FOUR
                // (10) and NONE_FIVE (12), while NONE_ONE and NONE_THREE keep 2 and 7.
                int rule = R.id.gradeRule2;
                if (grade == Grade.NONE_TWO)
                    rule = R.id.gradeRule5;
                else if (grade == Grade.NONE_THREE)
                    rule = R.id.gradeRule7;
                else if (grade == Grade.NONE_FOUR)
                    rule = R.id.gradeRule10;
                else if (grade == Grade.NONE_FIVE)
                    rule = R.id.gradeRule12;

                myScales = getChordRows(grade, chord, chordName, rule);
                break;
        }

        return myScales;
    }

    /**
     * Pairs the arrays by index into a new list, one row per chordName entry. chord must hold at
     * least as many entries as chordName or the loop throws ArrayIndexOutOfBoundsException. Extra
     * chord entries are ignored, and an empty chordName gives an empty list. For example, chord
     * {a, b} with chordName {x, y} gives rows (x, a) and (y, b), both carrying the same id and
     * grade.
     */
    private ArrayList<ChordRow> getChordRows(Grade grade, String[] chord, String[] chordName, int rule) {
        ArrayList<ChordRow> myScales;
        myScales = new ArrayList<>();
        ChordRow chordRow;

        for (int i = 0; i < chordName.length; i++) {
            chordRow = new ChordRow();
            chordRow.title = chordName[i];
            chordRow.tone = chord[i];
            chordRow.sourceGradeToneDrawableId = rule;
            chordRow.grade = grade.toString();
            myScales.add(chordRow);
        }
        return myScales;
    }
}
