/*
 * Builds the chord rows for one grade of the melodic minor scale, with a single rule id per grade
 * and no build flag. getMelodicMinorChords chooses a pair of resource string arrays and an R.id
 * value for the grade. getChordRows then pairs the arrays into ChordRow objects. The Context is
 * the only state and is used only to read resources.
 */
package com.gardevel.telnoto.scales.scales.chord_expansion;

import android.content.Context;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;

import java.util.ArrayList;

public class MelodicScaleChordExpansion {

    /**
     * Resources are read through this Context on every call, and nothing is cached.
     */
    private Context myContext;

    public MelodicScaleChordExpansion(Context context){
        this.myContext = context;
    }


    /**
     * Returns a new list on every call. A grade with no case returns the empty list, and null
     * throws NullPointerException at the switch. Grades ONE to EIGTH map to gradeRuleTone1, 3, 4,
     * 6, 8, 10, 12 and 13. This matches the harmonic class's flagged choice except for SIX, where
     * the harmonic class uses 9.
     */
    public ArrayList<ChordRow> getMelodicMinorChords(Grade grade){
        ArrayList<ChordRow> chordRows = new ArrayList<>();

        switch (grade){
            case ONE:
                String[] melodicGrade1_Keys = myContext.getResources().getStringArray(R.array.melodic_grade1_keys);
                String[] melodicGrade1_Chord = myContext.getResources().getStringArray(R.array.melodic_grade1_chord);
                chordRows = getChordRows(grade, melodicGrade1_Keys, melodicGrade1_Chord, R.id.gradeRuleTone1);
                break;
            case TWO:
                String[] melodicGrade2_Keys = myContext.getResources().getStringArray(R.array.melodic_grade2_keys);
                String[] melodicGrade2_Chord = myContext.getResources().getStringArray(R.array.melodic_grade2_chord);
                chordRows = getChordRows(grade, melodicGrade2_Keys, melodicGrade2_Chord, R.id.gradeRuleTone3);
                break;
            case THREE:
                String[] melodicGrade3_Keys = myContext.getResources().getStringArray(R.array.melodic_grade3_keys);
                String[] melodicGrade3_Chord = myContext.getResources().getStringArray(R.array.melodic_grade3_chord);
                chordRows = getChordRows(grade, melodicGrade3_Keys, melodicGrade3_Chord, R.id.gradeRuleTone4);
                break;
            case FOUR:
                String[] melodicGrade4_Keys = myContext.getResources().getStringArray(R.array.melodic_grade4_keys);
                String[] melodicGrade4_Chord = myContext.getResources().getStringArray(R.array.melodic_grade4_chord);
                chordRows = getChordRows(grade, melodicGrade4_Keys, melodicGrade4_Chord, R.id.gradeRuleTone6);
                break;
            case FIVE:
                String[] melodicGrade5_Keys = myContext.getResources().getStringArray(R.array.melodic_grade5_keys);
                String[] melodicGrade5_Chord = myContext.getResources().getStringArray(R.array.melodic_grade5_chord);
                chordRows = getChordRows(grade, melodicGrade5_Keys, melodicGrade5_Chord, R.id.gradeRuleTone8);
                break;
            case SIX:
                String[] melodicGrade6_Keys = myContext.getResources().getStringArray(R.array.melodic_grade6_keys);
                String[] melodicGrade6_Chord = myContext.getResources().getStringArray(R.array.melodic_grade6_chord);
                chordRows = getChordRows(grade, melodicGrade6_Keys, melodicGrade6_Chord, R.id.gradeRuleTone10);
                break;
            case SEVEN:
                String[] melodicGrade7_Keys = myContext.getResources().getStringArray(R.array.melodic_grade7_keys);
                String[] melodicGrade7_Chord = myContext.getResources().getStringArray(R.array.melodic_grade7_chord);
                chordRows = getChordRows(grade, melodicGrade7_Keys, melodicGrade7_Chord, R.id.gradeRuleTone12);
                break;
            // EIGTH reuses the grade one arrays, so its rows match ONE's except for the
            // gradeRuleTone13 id.
            case EIGTH:
                String[] melodicGrade0_Keys = myContext.getResources().getStringArray(R.array.melodic_grade1_keys);
                String[] melodicGrade0_Chord = myContext.getResources().getStringArray(R.array.melodic_grade1_chord);
                chordRows = getChordRows(grade, melodicGrade0_Keys, melodicGrade0_Chord, R.id.gradeRuleTone13);
                break;
            // The NONE_ grades share the chord_tone arrays and use gradeRule 2, 5, 7, 9 and 11.
            // Unlike the harmonic class's flagged choice, NONE_FOUR takes 9 here rather than 10.
            case NONE_ONE:
                String[] none_Grade1_Keys = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade1_Chord = myContext.getResources().getStringArray(R.array.chord_tone);
                chordRows = getChordRows(grade, none_Grade1_Keys, none_Grade1_Chord, R.id.gradeRule2);
                break;
            case NONE_TWO:
                String[] none_Grade2_Keys = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade2_Chord = myContext.getResources().getStringArray(R.array.chord_tone);
                chordRows = getChordRows(grade, none_Grade2_Keys, none_Grade2_Chord, R.id.gradeRule5);
                break;
            case NONE_THREE:
                String[] none_Grade3_Keys = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade3_Chord = myContext.getResources().getStringArray(R.array.chord_tone);
                chordRows = getChordRows(grade, none_Grade3_Keys, none_Grade3_Chord, R.id.gradeRule7);
                break;
            case NONE_FOUR:
                String[] none_Grade4_Keys = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade4_Chord = myContext.getResources().getStringArray(R.array.chord_tone);
                chordRows = getChordRows(grade, none_Grade4_Keys, none_Grade4_Chord, R.id.gradeRule9);
                break;
            case NONE_FIVE:
                String[] none_Grade5_Keys = myContext.getResources().getStringArray(R.array.chord_tone_keys);
                String[] none_Grade5_Chord = myContext.getResources().getStringArray(R.array.chord_tone);
                chordRows = getChordRows(grade, none_Grade5_Keys, none_Grade5_Chord, R.id.gradeRule11);
                break;
        }
        return chordRows;
    }

    /**
     * Has the same body as the harmonic class's getChordRows. The titles array sets the length, so
     * a shorter keys array throws ArrayIndexOutOfBoundsException and extra keys are dropped. Every
     * row shares the id and grade, while subtitle, isSelect, position and chordPositionRule keep
     * their defaults.
     */
    private ArrayList<ChordRow> getChordRows(Grade grade, String[] keys, String[] titles, int id){
        ChordRow chordRow;
        ArrayList<ChordRow> chordRows = new ArrayList<ChordRow>();

        for (int chordIndex = 0; chordIndex < titles.length; chordIndex++){

            chordRow = new ChordRow();
            chordRow.title = titles[chordIndex];
            // Each key must name a ScaleTone constant for ChordRow.getScaleTone to succeed later,
            // and nothing checks it here.
            chordRow.tone = keys[chordIndex];
            chordRow.sourceGradeToneDrawableId = id;
            // Read back through Grade.valueOf in ChordRow.getGrade, which relies on toString
            // returning the constant name.
            chordRow.grade = grade.toString();

            chordRows.add(chordRow);
        }

        return chordRows;
    }
}
