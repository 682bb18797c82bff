/*
 * Builds the list of chord rows offered for one grade of the harmonic minor scale. For each grade,
 * getHarmonicMinorChords picks a pair of string arrays from the app resources (chord tone keys and
 * chord titles) and one R.id rule identifier. It hands them to getChordRows, which pairs the
 * arrays index by index into ChordRow objects. The isDetiBuild flag changes only the rule
 * identifier: with it set, grades ONE through EIGTH use gradeRuleTone1, 3, 4, 6, 8, 9, 12 and 13,
 * and without it they use 14 minus that number. The only state is the Context used to read
 * resources.
 */
package com.gardevel.telnoto.scales.scales.chord_expansion;

import android.content.Context;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;

import java.util.ArrayList;

public class HarmonicScaleChordExpansion {

    /**
     * Used only to reach getResources(). Every call reads the arrays afresh, and nothing is cached
     * between calls.
     */
    private Context myContext;

    public HarmonicScaleChordExpansion(Context context){
        this.myContext = context;
    }

    /**
     * Returns a new list on every call. A grade with no case returns the empty list created here,
     * not null, and a null grade throws NullPointerException at the switch.
     */
    public ArrayList<ChordRow> getHarmonicMinorChords(Grade grade, boolean isDetiBuild){
        ArrayList<ChordRow> chordRows = new ArrayList<>();

        switch (grade){
            case ONE:
                String[] harmonicGrade1_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade1_keys);
                String[] harmonicGrade1_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade1_chord);

                // The two rule ids in every case below add up to 14, here 1 and 13. For example,
                // FIVE takes 8 with the flag and 6 without.
                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade1_Keys, harmonicGrade1_Chord, R.id.gradeRuleTone1);
                else chordRows = getChordRows(grade, harmonicGrade1_Keys, harmonicGrade1_Chord, R.id.gradeRuleTone13);
                break;
            case TWO:
                String[] harmonicGrade2_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade2_keys);
                String[] harmonicGrade2_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade2_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade2_Keys, harmonicGrade2_Chord, R.id.gradeRuleTone3);
                else chordRows = getChordRows(grade, harmonicGrade2_Keys, harmonicGrade2_Chord, R.id.gradeRuleTone11);
                break;
            case THREE:
                String[] harmonicGrade3_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade3_keys);
                String[] harmonicGrade3_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade3_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade3_Keys, harmonicGrade3_Chord, R.id.gradeRuleTone4);
                else chordRows = getChordRows(grade, harmonicGrade3_Keys, harmonicGrade3_Chord, R.id.gradeRuleTone10);
                break;
            case FOUR:
                String[] harmonicGrade4_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade4_keys);
                String[] harmonicGrade4_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade4_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade4_Keys, harmonicGrade4_Chord, R.id.gradeRuleTone6);
                else chordRows = getChordRows(grade, harmonicGrade4_Keys, harmonicGrade4_Chord, R.id.gradeRuleTone8);
                break;
            case FIVE:
                String[] harmonicGrade5_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade5_keys);
                String[] harmonicGrade5_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade5_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade5_Keys, harmonicGrade5_Chord, R.id.gradeRuleTone8);
                else chordRows = getChordRows(grade, harmonicGrade5_Keys, harmonicGrade5_Chord, R.id.gradeRuleTone6);
                break;
            case SIX:
                String[] harmonicGrade6_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade6_keys);
                String[] harmonicGrade6_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade6_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade6_Keys, harmonicGrade6_Chord, R.id.gradeRuleTone9);
                else chordRows = getChordRows(grade, harmonicGrade6_Keys, harmonicGrade6_Chord, R.id.gradeRuleTone5);
                break;
            case SEVEN:
                String[] harmonicGrade7_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade7_keys);
                String[] harmonicGrade7_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade7_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade7_Keys, harmonicGrade7_Chord, R.id.gradeRuleTone12);
                else chordRows = getChordRows(grade, harmonicGrade7_Keys, harmonicGrade7_Chord, R.id.gradeRuleTone2);
                break;
            case EIGTH:
                // EIGTH reuses the grade one arrays, so it lists the same chords as ONE. It
                // differs only in the rule id, which is ONE's pair reversed: 13 with the flag, 1
                // without.
                String[] harmonicGrade0_Keys = myContext.getResources().getStringArray(R.array.harmonic_grade1_keys);
                String[] harmonicGrade0_Chord = myContext.getResources().getStringArray(R.array.harmonic_grade1_chord);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, harmonicGrade0_Keys, harmonicGrade0_Chord, R.id.gradeRuleTone13);
                else chordRows = getChordRows(grade, harmonicGrade0_Keys, harmonicGrade0_Chord, R.id.gradeRuleTone1);
                break;
            case NONE_ONE:
                // The five NONE_ grades share the generic chord_tone arrays and use gradeRule ids
                // instead of gradeRuleTone ids. Their pairs also sum to 14.
                String[] none_Grade1_Key = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade1_Chord = myContext.getResources().getStringArray(R.array.chord_tone);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, none_Grade1_Key, none_Grade1_Chord, R.id.gradeRule2);
                else chordRows = getChordRows(grade, none_Grade1_Key, none_Grade1_Chord, R.id.gradeRule12);
                break;
            case NONE_TWO:
                String[] none_Grade2_Key = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade2_Chord = myContext.getResources().getStringArray(R.array.chord_tone);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, none_Grade2_Key, none_Grade2_Chord, R.id.gradeRule5);
                else chordRows = getChordRows(grade, none_Grade2_Key, none_Grade2_Chord, R.id.gradeRule9);
                break;
            case NONE_THREE:
                String[] none_Grade3_Key = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade3_Chord = myContext.getResources().getStringArray(R.array.chord_tone);

                // 7 is its own counterpart (14 - 7 = 7), so both branches pass gradeRule7 and the
                // flag has no effect for NONE_THREE.
                if (isDetiBuild)
                    chordRows = getChordRows(grade, none_Grade3_Key, none_Grade3_Chord, R.id.gradeRule7);
                else chordRows = getChordRows(grade, none_Grade3_Key, none_Grade3_Chord, R.id.gradeRule7);
                break;
            case NONE_FOUR:
                String[] none_Grade4_Key = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade4_Chord = myContext.getResources().getStringArray(R.array.chord_tone);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, none_Grade4_Key, none_Grade4_Chord, R.id.gradeRule10);
                else chordRows = getChordRows(grade, none_Grade4_Key, none_Grade4_Chord, R.id.gradeRule4);
                break;
            case NONE_FIVE:
                String[] none_Grade5_Key = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade5_Chord = myContext.getResources().getStringArray(R.array.chord_tone);

                if (isDetiBuild)
                    chordRows = getChordRows(grade, none_Grade5_Key, none_Grade5_Chord, R.id.gradeRule11);
                else chordRows = getChordRows(grade, none_Grade5_Key, none_Grade5_Chord, R.id.gradeRule3);
                break;
        }

        return chordRows;
    }

    /**
     * Pairs keys and titles by index into new rows. The loop length comes from titles, so keys
     * must be at least as long or keys[chordIndex] throws ArrayIndexOutOfBoundsException, and
     * extra keys are ignored. An empty titles array gives an empty list. Every row gets the same
     * id and grade, and subtitle, isSelect, position and chordPositionRule keep their defaults
     * (null, false, 0, 0).
     */
    private ArrayList<ChordRow> getChordRows(Grade grade, String[] keys, String[] titles, int id){
        ChordRow chordRow;
        ArrayList<ChordRow> chordRows = new ArrayList<ChordRow>();

        for (int chordIndex = 0; chordIndex < titles.length; chordIndex++){

            chordRow = new ChordRow();
            chordRow.title = titles[chordIndex];
            // Stored as text and not checked here. Each key must be a ScaleTone constant name, or
            // ChordRow.getScaleTone throws later.
            chordRow.tone = keys[chordIndex];
            chordRow.sourceGradeToneDrawableId = id;
            // ChordRow.getGrade parses this back with Grade.valueOf, so the round trip needs
            // toString to return the constant name.
            chordRow.grade = grade.toString();

            chordRows.add(chordRow);
        }

        return chordRows;
    }
}
