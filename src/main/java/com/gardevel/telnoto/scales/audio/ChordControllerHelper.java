/*
 * Pairs a row of thirteen chord views with per-scale note data for the Scale it is built with. The
 * constructor finds the thirteen views in a given View and flags five of them for that scale with
 * setIsChord, or with setIsBlues for one slot in the blues scales. getRuleNoteConfiguration then
 * builds thirteen RuleNote objects for the same scale: eight get Grade.ONE to Grade.EIGTH, five
 * get NONE_ONE to NONE_FIVE, and each takes octave and sound from the caller's ScaleNote array by
 * index. For every scale handled by both switches, the five flagged views are exactly the five
 * slots given a NONE_ grade, so the two switches must be edited together. One index i addresses
 * view i, RuleNote i and ScaleNote i throughout.
 */
package com.gardevel.telnoto.scales.audio;

import android.content.Context;
import android.view.View;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;
import com.gardevel.telnoto.scales.model.RuleNote;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.ScaleNote;
import com.gardevel.telnoto.scales.model.ScaleTone;
import com.gardevel.telnoto.scales.scales.CustomChordLinearLayout;

/**
 * Holds the chosen scale and the thirteen views of one layout; the constructor calls setters on
 * those views, so each instance is tied to the View it was built from.
 */
public class ChordControllerHelper {

    /**
     * Assigned only in the constructor and read again by getRuleNoteConfiguration, so both
     * switches always work from the same scale.
     */
    private Scale scaleTypeSelected;
    /**
     * Thirteen views, index 0 holding R.id.ruleChord1 through index 12 holding R.id.ruleChord13;
     * the same index addresses the RuleNote and ScaleNote arrays in getRuleNoteConfiguration.
     */
    private CustomChordLinearLayout[] ruleNotes;

    private ScaleTone[] grade1;
    private ScaleTone[] grade2;
    private ScaleTone[] grade3;
    private ScaleTone[] grade4;
    private ScaleTone[] grade5;
    private ScaleTone[] grade6;
    private ScaleTone[] grade7;
    private ScaleTone[] grade8;
    private ScaleTone[] notGrade;

    /**
     * Precondition: view must contain all thirteen ruleChord ids, each a CustomChordLinearLayout.
     * A missing id makes findViewById return null, and a flagged slot then throws
     * NullPointerException in the switch; a view of another type fails the cast with
     * ClassCastException. scale must not be null, since switching on a null enum throws
     * NullPointerException.
     */
    public ChordControllerHelper(Scale scale, View view){
        scaleTypeSelected = scale;
        // Thirteen entries to match the RuleNote array built later, indices 0 to 12.
        ruleNotes = new CustomChordLinearLayout[13];
        // The ids count from one and the array from zero, so ruleChordN is stored at index N − 1.
        ruleNotes[0] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord1);
        ruleNotes[1] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord2);
        ruleNotes[2] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord3);
        ruleNotes[3] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord4);
        ruleNotes[4] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord5);
        ruleNotes[5] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord6);
        ruleNotes[6] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord7);
        ruleNotes[7] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord8);
        ruleNotes[8] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord9);
        ruleNotes[9] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord10);
        ruleNotes[10] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord11);
        ruleNotes[11] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord12);
        ruleNotes[12] = (CustomChordLinearLayout)view.findViewById(R.id.ruleChord13);
        // Each listed case flags exactly five slots, and for each scale that also has a case in
        // getRuleNoteConfiguration these are the slots given a NONE_ grade there; the other eight
        // are the graded steps. A scale that matches no case leaves all thirteen views unflagged.
        switch (scaleTypeSelected){
            // NATURAL falls through to NATURAL_MAJOR. Read as semitones above the root, the major
            // grades sit at 0, 2, 4, 5, 7, 9, 11 and 12, and slots 1, 3, 6, 8 and 10 are the five
            // positions between them.
            case NATURAL:
            case NATURAL_MAJOR:
                // Flags are only ever set to true here, so each flag adds to whatever state the
                // view already has and nothing is cleared.
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Slots 1, 4, 6, 9 and 11 are the gaps between the natural-minor grades at 0, 2, 3, 5,
            // 7, 8, 10 and 12.
            case NATURAL_MINOR:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Differs from NATURAL_MINOR only in flagging 10 instead of 11, because this layout
            // puts the seventh grade at index 11.
            case HARMONIC_MINOR_ASCENDANT:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Mirror of HARMONIC_MINOR_ASCENDANT under index 12 − i: 1 → 11, 4 → 8, 6 → 6, 9 → 3,
            // 10 → 2. The descending RuleNote layout is written from slot 12 downward, so the
            // flags must be mirrored to land on its NONE_ slots.
            case HARMONIC_MINOR_DESCENDANT:
                ruleNotes[2].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Differs from HARMONIC_MINOR_ASCENDANT only in flagging 8 instead of 9, since this
            // layout moves the sixth grade to index 9.
            case MELODIC_MINOR_ASCENDANT:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Not the mirror of MELODIC_MINOR_ASCENDANT: these are NATURAL_MINOR's slots 1, 4, 6,
            // 9 and 11 mapped by 12 − i to 11, 8, 6, 3 and 1, which matches the descending
            // RuleNote data, itself a mirror of NATURAL_MINOR.
            case MELODIC_MINOR_DESCENDANT:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Same five slots as NATURAL_MAJOR; only the chord tones in getRuleNoteConfiguration
            // differ.
            case IONIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // BLUES falls through to BLUES_MAJOR. Slot 3, NONE_TWO in the BLUES_MAJOR RuleNote
            // layout, gets setIsBlues instead of setIsChord; the other four are flagged as for
            // NATURAL_MAJOR.
            case BLUES:
            case BLUES_MAJOR:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsBlues(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Compared with NATURAL_MINOR, slot 8 is flagged instead of 9, because these layouts
            // put the sixth grade at index 9 and the seventh at 10.
            case DORIAN:
            case PENTATONIC_DORIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Slot 1 stays unflagged and slot 2 is flagged because both Phrygian layouts put
            // Grade.TWO at index 1 and NONE_ONE at 2.
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                ruleNotes[2].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Flags 5 rather than 6, because the Lydian layout puts Grade.FOUR at index 6, leaving
            // 5 between the third at 4 and the fourth.
            case LYDIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[5].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Like NATURAL_MAJOR but with 11 instead of 10, since both Mixolydian layouts move
            // Grade.SEVEN to index 10.
            case MIXOLYDIAN:
            case PENTATONIC_MIXOLYDIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Same slots as NATURAL_MINOR; AEOLIAN and PENTATONIC_AEOLIAN get different tones
            // later but keep their NONE_ grades at these five positions.
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Slot 6, NONE_THREE in the BLUES_MINOR RuleNote layout, gets setIsBlues; the other
            // four follow NATURAL_MINOR.
            case BLUES_MINOR:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsBlues(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // Flags 7 and leaves 6, because the Locrian layout puts Grade.FIVE at index 6; slot 2
            // is flagged since Grade.TWO sits at index 1.
            case LOCRIAN:
                ruleNotes[2].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[7].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            // PENTATONIC, PENTATONIC_MAJOR and PENTATONIC_IONIAN share NATURAL_MAJOR's five slots.
            case PENTATONIC:
            case PENTATONIC_MAJOR:
            case PENTATONIC_IONIAN:
                ruleNotes[1].setIsChord(true);
                ruleNotes[3].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
            // Same slots as NATURAL_MINOR and PENTATONIC_AEOLIAN, which also shares its case in
            // getRuleNoteConfiguration.
            case PENTATONIC_MINOR:
                ruleNotes[1].setIsChord(true);
                ruleNotes[4].setIsChord(true);
                ruleNotes[6].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
        }

        notGrade = new ScaleTone[]{
            ScaleTone.MAJOR,
            ScaleTone.MINOR,
            ScaleTone.FIFTH
        };
    }

    /**
     * Builds a new array of thirteen RuleNote objects for the scale chosen at construction and
     * copies each slot's octave and sound from notes. Precondition: notes holds at least thirteen
     * non-null elements in this method's slot order, or the loop throws. Only scales with a case
     * below get filled slots; for any other scale, such as NATURAL, BLUES or PENTATONIC, which
     * have constructor cases only, every slot stays null and the loop throws NullPointerException
     * on the first one.
     */
    public RuleNote[] getRuleNoteConfiguration(ScaleNote[] notes, Context context){
        // This local shadows the view field of the same name, so nothing in this method touches
        // the views. All slots start null until a case fills them.
        RuleNote[] ruleNotes = new RuleNote[13];
        // Every case fills all thirteen slots, eight with Grade.ONE to Grade.EIGTH and five with
        // NONE_ONE to NONE_FIVE, and then sets drawableGradeTone on a subset. Slots not given a
        // drawable keep whatever the RuleNote constructor leaves there.
        switch (scaleTypeSelected){
            // Read as semitones above the root, the graded slots are 0, 2, 4, 5, 7, 9, 11 and 12
            // and the NONE_ slots are 1, 3, 6, 8 and 10, matching the constructor's flags. Only
            // the four minor or diminished grades, slots 2, 4, 9 and 11, get a drawable.
            case NATURAL_MAJOR:
                // In every ascending case Grade.ONE is slot 0 and Grade.EIGTH is slot 12; only the
                // two descending cases reverse this.
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.DIM, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR, Grade.EIGTH);
                // Drawables are set after all thirteen constructions, since a slot must hold a
                // RuleNote before its field can be written.
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor_relative;
                ruleNotes[11].drawableGradeTone = R.drawable.grade_seven_minor;
                break;

            // Natural-minor steps 0, 2, 3, 5, 7, 8, 10 and 12. Every NONE_ slot (1, 4, 6, 9 and
            // 11) gets minor_tone, and every graded slot gets a grade drawable except 8 and 10,
            // which keep the default.
            case NATURAL_MINOR:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.DIM, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[4].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[11].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Harmonic-minor steps 0, 2, 3, 5, 7, 8, 11 and 12, with seventh-chord tones. Compared
            // with NATURAL_MINOR's drawables, slots 7 and 11 get none, and the NONE_ slot at 10
            // takes minor_tone instead.
            case HARMONIC_MINOR_ASCENDANT:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7_B5, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR_MAJ7_S5, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.DIM7, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[4].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[9].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[10].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Written from slot 12 downward: HARMONIC_MINOR_ASCENDANT's slot i is placed at 12 −
            // i. For example, ascending slot 3, MAJOR_MAJ7_S5 on THREE, appears here at slot 9,
            // and the NONE_ slots land on 11, 8, 6, 3 and 2, the ones the constructor flags.
            case HARMONIC_MINOR_DESCENDANT:
                // Grade.ONE goes into the last slot, the 0 → 12 case of the mirror mapping.
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.ONE);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[10] = new RuleNote(ScaleTone.MINOR7_B5, Grade.TWO);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR_MAJ7_S5, Grade.THREE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR7, Grade.FIVE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SIX);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[1] = new RuleNote(ScaleTone.DIM7, Grade.SEVEN);
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.EIGTH);
                // Drawables follow the same 12 − i mapping. Ascending slots 7, 8 and 11 have no
                // drawable, so slots 5, 4 and 1 keep the default here.
                ruleNotes[12].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[11].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[10].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[8].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[3].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[0].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Melodic-minor steps 0, 2, 3, 5, 7, 9, 11 and 12. Unlike the harmonic case, the sixth
            // and seventh at slots 9 and 11 are both MINOR7_B5, with grade_six_minor and
            // grade_seven_minor. Slots 5 and 7 keep the default drawable.
            case MELODIC_MINOR_ASCENDANT:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR_MAJ7_S5, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7_B5, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.MINOR7_B5, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR_MAJ7, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[4].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[8].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor;
                ruleNotes[10].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[11].drawableGradeTone = R.drawable.grade_seven_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // An exact mirror of NATURAL_MINOR under 12 − i, tones and drawables both, rather than
            // of MELODIC_MINOR_ASCENDANT. For example, NATURAL_MINOR's slot 2, DIM on TWO, is slot
            // 10 here, and its undrawn slots 8 and 10 become undrawn slots 4 and 2.
            case MELODIC_MINOR_DESCENDANT:
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR, Grade.ONE);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[10] = new RuleNote(ScaleTone.DIM, Grade.TWO);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR, Grade.FIVE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR, Grade.EIGTH);
                ruleNotes[12].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[11].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[10].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[8].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[0].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Same step layout as NATURAL_MAJOR but with seventh-chord tones: MAJOR_MAJ7 on ONE,
            // FOUR and EIGTH, MINOR7 on TWO, THREE and SIX, and MINOR7_B5 on SEVEN. Unlike
            // NATURAL_MAJOR, slot 11 keeps the default drawable.
            case IONIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR7, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.MINOR7_B5, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.EIGTH);
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor_relative;
                break;

            // Every slot, NONE_ slots included, is MAJOR7 or MINOR7. Slot 3, NONE_TWO, is the slot
            // the constructor flags with setIsBlues.
            case BLUES_MAJOR:
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR7, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR7, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR7, Grade.EIGTH);
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor_relative;
                ruleNotes[11].drawableGradeTone = R.drawable.grade_seven_minor;
                break;

            // Dorian steps 0, 2, 3, 5, 7, 9, 10 and 12, with NONE_ slots at 1, 4, 6, 8 and 11 as
            // the constructor flags. Only the five minor-type grades at 0, 2, 7, 9 and 12 get a
            // drawable.
            case DORIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7_B5, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR7, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Same grade and NONE_ positions as DORIAN but with SUS2, MINOR7_NOT5, MINOR and MAJOR
            // tones; slot 9 gets no drawable here although DORIAN gives it one.
            case PENTATONIC_DORIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.SUS2, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.SUS2, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.SUS2, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Phrygian steps 0, 1, 3, 5, 7, 8, 10 and 12: Grade.TWO is at slot 1 and NONE_ONE at
            // slot 2, which is why the constructor flags 2 but not 1.
            case PHRYGIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.TWO);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7_B5, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MINOR7, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR7, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[10].drawableGradeTone = R.drawable.grade_seven_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Same grade and NONE_ positions as PHRYGIAN with pentatonic tones; slot 7,
            // Grade.FIVE, gets no drawable here although PHRYGIAN gives it one.
            case PENTATONIC_PHRYGIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.TWO);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[3] = new RuleNote(ScaleTone.SUS2, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.SUS2, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[10].drawableGradeTone = R.drawable.grade_seven_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Lydian steps 0, 2, 4, 6, 7, 9, 11 and 12: Grade.FOUR sits at slot 6 and NONE_THREE
            // at slot 5, the position the constructor's LYDIAN case flags.
            case LYDIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR7, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[6] = new RuleNote(ScaleTone.MINOR7_B5, Grade.FOUR);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.MINOR7, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.EIGTH);
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor;
                ruleNotes[11].drawableGradeTone = R.drawable.grade_seven_minor;
                break;

            // NATURAL_MAJOR's layout except that Grade.SEVEN moves to slot 10 and NONE_FIVE to
            // slot 11, which is why the constructor flags 11 here.
            case MIXOLYDIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR7_B5, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR, Grade.EIGTH);
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor;
                break;

            // Same grade positions as MIXOLYDIAN with SUS2, MINOR, MINOR7_NOT5 and MAJOR tones;
            // drawables go on the same four slots 2, 4, 7 and 9.
            case PENTATONIC_MIXOLYDIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.SUS2, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.SUS2, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.SUS2, Grade.EIGTH);
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor;
                break;

            // Shared by PENTATONIC_AEOLIAN and PENTATONIC_MINOR. Grade positions and drawable
            // slots are exactly NATURAL_MINOR's; only some tones differ, such as MAJOR on TWO and
            // SUS2 on FOUR and SEVEN.
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.SUS2, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.SUS2, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[4].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[11].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Same positions and drawables as NATURAL_MINOR; the tones are seventh chords except
            // MAJOR on SEVEN and MINOR on EIGTH.
            case AEOLIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MINOR7_B5, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[1].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[4].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[6].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[11].drawableGradeTone = R.drawable.minor_tone;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // All tones are MAJOR7 or MINOR7, and none of the NONE_ slots gets a drawable. Slot 6,
            // NONE_THREE, is the slot the constructor flags with setIsBlues.
            case BLUES_MINOR:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR7, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR7, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.MINOR7, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR7, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR7, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR7, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR7, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_major_relative;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[7].drawableGradeTone = R.drawable.grade_five_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // Locrian steps 0, 1, 3, 5, 6, 8, 10 and 12: TWO at slot 1 and FIVE at slot 6 push
            // NONE_ONE to 2 and NONE_THREE to 7, the slots the constructor flags.
            case LOCRIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MINOR7_B5, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.TWO);
                ruleNotes[2] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[3] = new RuleNote(ScaleTone.MINOR7, Grade.THREE);
                ruleNotes[4] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[5] = new RuleNote(ScaleTone.MINOR7, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR_MAJ7, Grade.FIVE);
                ruleNotes[7] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.SIX);
                ruleNotes[9] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[10] = new RuleNote(ScaleTone.MINOR7, Grade.SEVEN);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[12] = new RuleNote(ScaleTone.MINOR7_B5, Grade.EIGTH);
                ruleNotes[0].drawableGradeTone = R.drawable.grade_one_minor;
                ruleNotes[3].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[5].drawableGradeTone = R.drawable.grade_four_minor;
                ruleNotes[10].drawableGradeTone = R.drawable.grade_seven_minor;
                ruleNotes[12].drawableGradeTone = R.drawable.grade_eight_minor;
                break;

            // PENTATONIC_MAJOR and PENTATONIC_IONIAN share NATURAL_MAJOR's grade positions and its
            // drawable slots 2, 4, 9 and 11. PENTATONIC, grouped with them in the constructor, has
            // no case here.
            case PENTATONIC_MAJOR:
            case PENTATONIC_IONIAN:
                ruleNotes[0] = new RuleNote(ScaleTone.MAJOR, Grade.ONE);
                ruleNotes[1] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_ONE);
                ruleNotes[2] = new RuleNote(ScaleTone.SUS2, Grade.TWO);
                ruleNotes[3] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_TWO);
                ruleNotes[4] = new RuleNote(ScaleTone.MINOR7_NOT5, Grade.THREE);
                ruleNotes[5] = new RuleNote(ScaleTone.MAJOR, Grade.FOUR);
                ruleNotes[6] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_THREE);
                ruleNotes[7] = new RuleNote(ScaleTone.SUS2, Grade.FIVE);
                ruleNotes[8] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FOUR);
                ruleNotes[9] = new RuleNote(ScaleTone.MINOR, Grade.SIX);
                ruleNotes[10] = new RuleNote(ScaleTone.MAJOR, Grade.NONE_FIVE);
                ruleNotes[11] = new RuleNote(ScaleTone.MAJOR, Grade.SEVEN);
                ruleNotes[12] = new RuleNote(ScaleTone.MAJOR, Grade.EIGTH);
                ruleNotes[2].drawableGradeTone = R.drawable.grade_two_minor;
                ruleNotes[4].drawableGradeTone = R.drawable.grade_three_minor;
                ruleNotes[9].drawableGradeTone = R.drawable.grade_six_minor_relative;
                ruleNotes[11].drawableGradeTone = R.drawable.grade_seven_minor;
                break;
        }

        int i = 0;
        // Runs ruleNotes.length, always 13, times, whatever the length of notes. The copy matches
        // by index, so notes must already be in this method's slot order: in the descending cases
        // notes[0] feeds the Grade.EIGTH slot and notes[12] the Grade.ONE slot.
        for (; i < ruleNotes.length; i++){
            // octave and noteSound are the only values this method takes from notes; tone, grade
            // and drawable come from the switch.
            ruleNotes[i].octave = notes[i].octave;
            ruleNotes[i].sound = notes[i].noteSound;
        }

        // Both the array and its RuleNote objects are new on each call, so a result a caller keeps
        // is not changed by later calls.
        return ruleNotes;
    }

    /**
     * Returns the field array itself, not a copy, so a change a caller makes to it changes what
     * this helper holds. Its views carry the flags set in the constructor.
     */
    public CustomChordLinearLayout[] getRuleUIConfiguration(){
        return ruleNotes;
    }
}
