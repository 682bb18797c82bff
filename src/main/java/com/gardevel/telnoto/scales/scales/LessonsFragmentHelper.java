/*
 * Turns a chosen Scale into lesson content for a note display. onClickLesson swaps a per-scale
 * lessons fragment into fullScaleContainer. Most other methods take a Scale and an array of views
 * indexed by semitones above the root. They call setSelected(true) on the views a lesson uses and
 * return those offsets as a sequence that may repeat and need not be sorted, or null when the
 * scale has no such lesson. The ChordRow methods build chord entries (quality name, grade name,
 * source view id) for the same scales. Nothing here clears a selection, so resetting views between
 * lessons is up to the caller.
 */
package com.gardevel.telnoto.scales.scales;

import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.model.Grade;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.ScaleTone;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;
import com.gardevel.telnoto.scales.scales.harmonic.HarmonicLessonsFragment;
import com.gardevel.telnoto.scales.scales.melodic.ascendant.MelodicMinorAscendantLessonsFragment;
import com.gardevel.telnoto.scales.scales.melodic.descendant.MelodicMinorDescendantLessonsFragment;
import com.gardevel.telnoto.scales.scales.natural.major.MajorLessonsFragment;
import com.gardevel.telnoto.scales.scales.natural.minor.MinorLessonsFragment;

/**
 * Apart from the Handler, the helper keeps no state: every lookup depends only on its arguments,
 * so the methods can be called in any order. Each one is a switch on the Scale. A default label
 * written first still runs only when no other label matches. A null Scale makes the switch throw
 * NullPointerException before any view is touched. An array shorter than the highest index a case
 * uses throws ArrayIndexOutOfBoundsException, and by then the earlier views in that case may
 * already be selected.
 */
public class LessonsFragmentHelper {

    /**
     * Assigned in the instance initializer below, so it is set whichever constructor path creates
     * the helper.
     */
    Handler handler;

    {
        // The no-argument Handler constructor binds to the Looper of the thread running it. The
        // helper must therefore be constructed on a thread that has a Looper, such as the main
        // thread; otherwise this assignment throws a RuntimeException and construction fails.
        handler = new Handler();
    }

    /**
     * Picks the lessons fragment type for the scale, hands it fragmentIndex, and commits a replace
     * into fullScaleContainer. Only the natural, melodic and harmonic scales have a case. Any
     * other Scale, such as a pentatonic or modal one, leaves fragment null, and the method returns
     * without touching the FragmentManager.
     */
    public void onClickLesson(FragmentManager supportFragmentManager, Scale item, final int fragmentIndex) {
        // Null acts as the "no lesson screen" marker that the check after the switch relies on.
        Fragment fragment = null;
        switch (item) {
            case NATURAL_MAJOR:
                // Each branch casts back to its concrete type because setFragmentIndex is called
                // on that type, not on Fragment. Setting the index here, before the commit, puts
                // it in place before the transaction runs.
                fragment = new MajorLessonsFragment();
                ((MajorLessonsFragment) fragment).setFragmentIndex(fragmentIndex);
                break;
            case NATURAL_MINOR:
                fragment = new MinorLessonsFragment();
                ((MinorLessonsFragment) fragment).setFragmentIndex(fragmentIndex);
                break;
            case MELODIC_MINOR_ASCENDANT:
                fragment = new MelodicMinorAscendantLessonsFragment();
                ((MelodicMinorAscendantLessonsFragment) fragment).setFragmentIndex(fragmentIndex);
                break;
            case MELODIC_MINOR_DESCENDANT:
                fragment = new MelodicMinorDescendantLessonsFragment();
                ((MelodicMinorDescendantLessonsFragment) fragment).setFragmentIndex(fragmentIndex);
                break;
            // Both harmonic directions fall through to a single HarmonicLessonsFragment. Only
            // fragmentIndex is passed, so the direction itself is not handed to the fragment at
            // this point.
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
                fragment = new HarmonicLessonsFragment();
                ((HarmonicLessonsFragment) fragment).setFragmentIndex(fragmentIndex);
                break;
        }
        if (fragment != null) {
            // A transaction is begun only once a fragment exists, so an unhandled scale never
            // leaves an open transaction behind.
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The first argument is the enter animation for the incoming fragment. The exit
            // animation is 0, which means the fragment being replaced leaves with no animation.
            fragmentTransaction.setCustomAnimations(R.anim.slide_out_right, 0);
            // replace removes whatever fragment currently sits in the container before adding this
            // one. The tag lets the fragment be looked up later with findFragmentByTag.
            fragmentTransaction.replace(R.id.fullScaleContainer, fragment, "helpFragmentTag");
            // No addToBackStack call comes before this, so pressing Back does not bring back the
            // replaced fragment. commit() schedules the transaction asynchronously, and it throws
            // IllegalStateException if the host has already saved its instance state.
            fragmentTransaction.commit();
        }
    }

    /**
     * Selects the root-position triad built on the first degree and returns its three offsets. The
     * highest index touched is 7, so the array needs at least eight views. For example,
     * NATURAL_MAJOR selects views 0, 4 and 7 and returns {0, 4, 7}, while LOCRIAN returns {0, 3,
     * 6}.
     */
    public int[] acordeLesson(Scale scale, ImageView scaleSelectedNotes[]) {
        switch (scale) {
            // Taken only for a scale that matches no label below; nothing is selected and the
            // caller gets null.
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
                // Major third plus perfect fifth: 4 semitones to the third, then 3 more to reach
                // 7. Every scale listed above this point gets exactly this triad.
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                return new int[]{0, 4, 7};
            case NATURAL_MINOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case BLUES_MINOR:
            case AEOLIAN:
            case HARMONIC_MINOR_ASCENDANT:
                // Minor third: the third drops to 3 semitones while the fifth stays at 7, giving
                // {0, 3, 7}.
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                return new int[]{0, 3, 7};
            case MELODIC_MINOR_ASCENDANT:
            case DORIAN:
            case PHRYGIAN:
                // Produces the same {0, 3, 7} as the branch above but is kept as its own branch,
                // so an edit to one group does not carry over to the other.
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                return new int[]{0, 3, 7};
            case LOCRIAN:
                // LOCRIAN stacks two minor thirds, 3 and then 3 more to 6, so its fifth lands one
                // semitone below the 7 used by every other case.
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[6].setSelected(true);
                return new int[]{0, 3, 6};
        }
    }

    /**
     * The grade methods each select one view and return a one-element array holding that degree's
     * offset above the root. Each listed scale here returns the root itself, so view 0 is selected
     * and {0} is returned; only a scale missing from the list gets null.
     */
    public int[] grade_ONE(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_ASCENDANT:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case LOCRIAN:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case DORIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case PHRYGIAN:
                gradeNotes[0].setSelected(true);
                return new int[]{0};
        }
    }

    /**
     * Second degree: a whole step (2) for most listed scales and a half step (1) for PHRYGIAN and
     * LOCRIAN. PENTATONIC_MINOR, PENTATONIC_AEOLIAN and PENTATONIC_PHRYGIAN are not listed, so
     * they fall to the default, select nothing and get null.
     */
    public int[] grade_Two(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case NATURAL_MINOR:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case DORIAN:
            case BLUES_MINOR:
                gradeNotes[2].setSelected(true);
                return new int[]{2};
            // Half-step second: these two scales select view 1 instead of view 2.
            case PHRYGIAN:
            case LOCRIAN:
                gradeNotes[1].setSelected(true);
                return new int[]{1};

        }
    }

    /**
     * Third degree: 4 semitones for the major-third group and 3 for the minor-third group.
     * PENTATONIC_IONIAN, PENTATONIC_DORIAN and PENTATONIC_MIXOLYDIAN have no label here, so they
     * get null.
     */
    public int[] grade_Three(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case MIXOLYDIAN:
                gradeNotes[4].setSelected(true);
                return new int[]{4};
            // Minor-third group: view 3 is selected and {3} returned. For example, DORIAN and
            // LOCRIAN both land here.
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case DORIAN:
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case BLUES_MINOR:
                gradeNotes[3].setSelected(true);
                return new int[]{3};
        }
    }

    /**
     * Fourth degree: 5 semitones for most scales, 4 for PENTATONIC_IONIAN and 6 for LYDIAN.
     * PENTATONIC_MAJOR is absent from every label, so it returns null with nothing selected.
     */
    public int[] grade_FOUR(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case IONIAN:
            case BLUES_MAJOR:
            case MIXOLYDIAN:
            case HARMONIC_MINOR_DESCENDANT:
            case LOCRIAN:
            case PENTATONIC_DORIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case DORIAN:
            case NATURAL_MINOR:
            case PENTATONIC_MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case PENTATONIC_AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
                gradeNotes[5].setSelected(true);
                return new int[]{5};
            // A separate branch that puts PENTATONIC_IONIAN's fourth grade on offset 4, the same
            // value grade_Three uses for that scale's neighbours in the major group.
            case PENTATONIC_IONIAN:
                gradeNotes[4].setSelected(true);
                return new int[]{4};
            // LYDIAN raises the fourth by a half step, from 5 to 6.
            case LYDIAN:
                gradeNotes[6].setSelected(true);
                return new int[]{6};
        }

    }

    /**
     * Fifth degree: 7 semitones everywhere except LOCRIAN, whose lowered fifth is 6.
     * PENTATONIC_PHRYGIAN is not listed and returns null.
     */
    public int[] grade_FIVE(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case MIXOLYDIAN:
            case PENTATONIC_DORIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case MELODIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case DORIAN:
            case NATURAL_MINOR:
            case PENTATONIC_MIXOLYDIAN:
            case PHRYGIAN:
            case PENTATONIC_AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
                gradeNotes[7].setSelected(true);
                return new int[]{7};
            // Matches the 6 used for LOCRIAN's fifth in acordeLesson and in the cadence methods
            // further down.
            case LOCRIAN:
                gradeNotes[6].setSelected(true);
                return new int[]{6};
        }

    }

    /**
     * Sixth degree: 9 semitones for the major-sixth group and 8 for the minor-sixth group.
     * PENTATONIC_DORIAN, PENTATONIC_MINOR and PENTATONIC_AEOLIAN have no label and return null.
     */
    public int[] grade_SIX(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case MIXOLYDIAN:
            case LYDIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MELODIC_MINOR_ASCENDANT:
            case DORIAN:
                gradeNotes[9].setSelected(true);
                return new int[]{9};
            // Minor-sixth group: view 8 is selected. Both harmonic directions and both
            // melodic-descendant and natural minor land here.
            case HARMONIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
            case BLUES_MINOR:
            case AEOLIAN:
            case LOCRIAN:
                gradeNotes[8].setSelected(true);
                return new int[]{8};
        }

    }

    /**
     * Seventh degree: 11 semitones for the major-seventh group and 10 for the minor-seventh group.
     * Index 11 is the highest grade offset, so gradeNotes needs twelve entries. PENTATONIC_IONIAN,
     * PENTATONIC_MAJOR and PENTATONIC_MIXOLYDIAN are not listed and get null.
     */
    public int[] grade_SEVEN(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
            case IONIAN:
            case BLUES_MAJOR:
            case LYDIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
                gradeNotes[11].setSelected(true);
                return new int[]{11};
            // Minor-seventh group, one semitone lower: view 10 is selected and {10} returned.
            case PHRYGIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_PHRYGIAN:
            case MIXOLYDIAN:
            case DORIAN:
            case LOCRIAN:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case NATURAL_MINOR:
            case BLUES_MINOR:
            case AEOLIAN:
                gradeNotes[10].setSelected(true);
                return new int[]{10};
        }
    }

    /**
     * The interval methods pair the root with the view n semitones above it and return {0, n}.
     * Apart from interval_MAJOR6, n does not depend on which listed scale is passed. Here n is 0,
     * so the same view is both ends and is selected only once, though the returned pair still has
     * two entries.
     */
    public int[] interval_UNISON(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case PENTATONIC_MAJOR:
            case LYDIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case BLUES_MINOR:
            case AEOLIAN:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                return new int[]{0};
        }

    }

    /**
     * Minor second, n = 1: views 0 and 1 are selected and {0, 1} is returned for each listed
     * scale.
     */
    public int[] interval_MINOR2(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case BLUES_MINOR:
            case LOCRIAN:
            case AEOLIAN:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[1].setSelected(true);
                return new int[]{0, 1};
        }
    }

    /**
     * Major second, n = 2: the same result for each listed scale, whether or not the scale itself
     * contains offset 2.
     */
    public int[] interval_MAJOR2(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case LOCRIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[2].setSelected(true);
                return new int[]{0, 2};
        }

    }

    /**
     * Minor third, n = 3. This is independent of the scale, so a major scale also gets {0, 3}
     * here, unlike grade_Three, which picks 4 for it.
     */
    public int[] interval_MINOR3(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case LYDIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case AEOLIAN:
            case PHRYGIAN:
            case BLUES_MINOR:
            case NATURAL_MINOR:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[3].setSelected(true);
                return new int[]{0, 3};
        }
    }

    /**
     * Major third, n = 4. Each listed scale, minor ones included, returns {0, 4}.
     */
    public int[] interval_MAJOR3(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case DORIAN:
            case PHRYGIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case LOCRIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[4].setSelected(true);
                return new int[]{0, 4};
        }
    }

    /**
     * Perfect fourth, n = 5, which is five view positions above the root.
     */
    public int[] interval_PERFECT4(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_AEOLIAN:
            case PHRYGIAN:
            case DORIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case LOCRIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * Diminished fifth, n = 6: exactly half of the twelve-semitone octave, so it sits midway
     * between views 0 and 12.
     */
    public int[] interval_DIM5(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[6].setSelected(true);
                return new int[]{0, 6};

        }
    }

    /**
     * Perfect fifth, n = 7. This is the same pair that acordeLesson's non-Locrian triads end on.
     */
    public int[] interval_PERFECT5(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case LOCRIAN:
            case BLUES_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case AEOLIAN:
            case PHRYGIAN:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[7].setSelected(true);
                return new int[]{0, 7};
        }
    }

    /**
     * Minor sixth, n = 8, for each listed scale regardless of the scale's own sixth degree.
     */
    public int[] interval_MINOR6(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;

            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case AEOLIAN:
            case PHRYGIAN:
            case BLUES_MINOR:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[8].setSelected(true);
                return new int[]{0, 8};
        }
    }

    /**
     * The only interval method whose result depends on the scale. Sixteen listed scales get {0,
     * 9}. NATURAL_MINOR, MELODIC_MINOR_DESCENDANT, AEOLIAN, BLUES_MINOR and PENTATONIC_MINOR get
     * {0, 8}. PENTATONIC_MAJOR appears in neither group, so it returns null.
     */
    public int[] interval_MAJOR6(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_ASCENDANT:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case BLUES_MAJOR:
            case DORIAN:
            case PHRYGIAN:
            case PENTATONIC_AEOLIAN:
            case LOCRIAN:
            case IONIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[9].setSelected(true);
                return new int[]{0, 9};
            // These minor scales select view 8 instead of 9, so their result matches
            // interval_MINOR6.
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
                intervalNotes[0].setSelected(true);
                intervalNotes[8].setSelected(true);
                return new int[]{0, 8};
        }
    }

    /**
     * Minor seventh, n = 10. Each listed scale returns {0, 10}, whatever that scale's own seventh
     * is.
     */
    public int[] interval_MINOR7(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_DORIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MIXOLYDIAN:
            case LYDIAN:
            case PENTATONIC_PHRYGIAN:
            case MELODIC_MINOR_ASCENDANT:
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
            case PENTATONIC_AEOLIAN:
            case HARMONIC_MINOR_ASCENDANT:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case MIXOLYDIAN:
            case AEOLIAN:
            case DORIAN:
            case BLUES_MAJOR:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case LOCRIAN:
            case NATURAL_MINOR:
            case BLUES_MINOR:
            case MELODIC_MINOR_DESCENDANT:
                intervalNotes[0].setSelected(true);
                intervalNotes[10].setSelected(true);
                return new int[]{0, 10};

        }
    }

    /**
     * Major seventh, n = 11. This is the widest interval offered, so intervalNotes must have at
     * least twelve entries.
     */
    public int[] interval_MAJOR7(Scale scale, ImageView[] intervalNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case LYDIAN:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case LOCRIAN:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case AEOLIAN:
            case PHRYGIAN:
            case BLUES_MINOR:
            case DORIAN:
                intervalNotes[0].setSelected(true);
                intervalNotes[11].setSelected(true);
                return new int[]{0, 11};
        }
    }

    /**
     * The blues bar methods select the I, IV and V views (offsets 0, 5 and 7) and return one root
     * offset per bar, so the array length equals the bar count in the name. Only the two blues
     * scales qualify; any other scale returns null.
     */
    public int[] bluesBar_8(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case BLUES_MINOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                // Eight bars: two on I, two on IV, one on I, one on V, then two on I.
                return new int[]{0, 0, 5, 5, 0, 7, 0, 0};
        }
    }

    /**
     * Twelve bars. Bars 1 to 4 are on 0, bars 5 and 6 on 5, bars 7 and 8 on 0, then 7, 5, 0, 7 for
     * bars 9 to 12, so the form ends on the V offset.
     */
    public int[] bluesBar_12(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case BLUES_MINOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 0, 0, 0, 5, 5, 0, 0, 7, 5, 0, 7};
        }
    }

    /**
     * Sixteen bars: eight on I, two on IV, two on I, two on V and two on I. In this form, unlike
     * the twelve-bar one, V is not followed by IV.
     */
    public int[] bluesBar_16(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case BLUES_MINOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 0, 0, 0, 0, 0, 0, 0, 5, 5, 0, 0, 7, 7, 0, 0};
        }

    }

    /**
     * Twenty-four bars: eight on I, four on IV, four on I, two on V, two on IV and four on I. The
     * selected views are the same three as in the shorter forms.
     */
    public int[] bluesBar_24(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case BLUES_MINOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 0, 0, 0, 0, 0, 0, 0, 5, 5, 5, 5, 0, 0, 0, 0, 7, 7, 5, 5, 0, 0, 0, 0};
        }

    }

    /**
     * The progression and lowPedal methods select each distinct chord root once, in ascending
     * offset order, but return the roots in progression order. Phrygian scales step up a half step
     * to 1, while LYDIAN steps up a whole step to 2.
     */
    public int[] progression_I_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                return new int[]{0, 1};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                return new int[]{0, 2};
        }

    }

    /**
     * Views are selected as 0, 1, 3, but the returned order is {0, 3, 1}, so the chord on 3 comes
     * before the one on 1.
     */
    public int[] progression_I_III_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                gradeNotes[3].setSelected(true);
                return new int[]{0, 3, 1};
        }

    }

    /**
     * The last chord sits a whole step below the octave for the Phrygian pair (10) and a half step
     * below it for LYDIAN (11). The second chord follows the same half-step or whole-step split as
     * progression_I_II.
     */
    public int[] progression_I_II_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 1, 10};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 2, 11};
        }

    }

    /**
     * Descends from the root through 10 and then 8, so the return is {0, 10, 8}, while the
     * selection order is 0, 8, 10.
     */
    public int[] progression_I_VII_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10, 8};
        }
    }

    /**
     * A single two-chord move from root to fifth, shared by major, natural-minor, blues and
     * aeolian scales.
     */
    public int[] progression_I_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7};
        }
    }

    /**
     * The aeolian pair uses minor-mode offsets {0, 3, 10}. LYDIAN raises both to {0, 4, 11}.
     */
    public int[] progression_I_III_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 3, 10};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[4].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 4, 11};
        }
    }

    /**
     * The minor sixth at offset 8 is shared by the natural-minor group and the aeolian pair.
     */
    public int[] progression_I_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
            case BLUES_MINOR:
            case PENTATONIC_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[8].setSelected(true);
                return new int[]{0, 8};
        }

    }

    /**
     * The DORIAN pair moves to 2, while LOCRIAN moves a half step to 1. Only the roots are
     * returned, so the chord qualities are not encoded here.
     */
    public int[] progression_Idim_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                return new int[]{0, 2};
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                return new int[]{0, 1};
        }
    }

    /**
     * Four chords with the root at both ends; only three views are selected because 0 appears
     * twice in {0, 7, 5, 0}.
     */
    public int[] progression_I_V_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7, 5, 0};
        }
    }

    /**
     * Returns {0, 2, 3, 2}: the chord on 2 is played twice, around the chord on 3.
     */
    public int[] progression_I_II_III_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[3].setSelected(true);
                return new int[]{0, 2, 3, 2};
        }
    }

    /**
     * An ascending run of roots {0, 3, 5} for the DORIAN pair; the returned order equals the
     * selection order.
     */
    public int[] progression_I_III_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 3, 5};
        }
    }

    /**
     * Both chords share the root, so the return is {0, 0} and view 0 is simply selected twice. The
     * difference between the chords is carried by gradOne7chord and gradOne7SUS4chord, which cover
     * the same two Mixolydian scales.
     */
    public int[] progression_I7_I7sus4(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[0].setSelected(true);
                return new int[]{0, 0};
        }

    }

    /**
     * Root to minor third, {0, 3}, for the four natural-minor-style scales.
     */
    public int[] progression_I_III(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                return new int[]{0, 3};
        }

    }

    /**
     * Matching here is by the position of the constant in the Scale enum rather than by its name.
     * Adding, removing or reordering Scale constants silently changes which scales match, with no
     * compile error. A null Scale throws at the ordinal() call.
     */
    public int[] progression_I_VII(Scale scale, LinearLayout[] gradeNotes) {
        // cases are Scale ordinals
        switch (scale.ordinal()) {
            default:
                return null;
            // The labels in this group return {0, 10}; label 16 below gets {0, 11} instead.
            case 2:
            case 5:
            case 15:
            case 11:
            case 17:
            case 25:
            case 24:
                gradeNotes[0].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10};
            case 16:
                gradeNotes[0].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 11};
        }
    }

    /**
     * Returns {0, 10, 5}: the root, then the flat-seventh chord, then the fourth. View 5 is
     * selected before view 10 regardless of the playing order.
     */
    public int[] progression_I_VII_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10, 5};
        }

    }

    /**
     * Two chords, root and fourth. The seventh quality named in the method is not reflected in the
     * returned offsets.
     */
    public int[] progression_I7_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * The same shape as progression_I7_IV but moving to the fifth, giving {0, 7}.
     */
    public int[] progression_I7_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7};
        }
    }

    /**
     * All four chords sit on the root, so the result is four zeros and only view 0 is selected.
     * chordRowForProgression_I_IMAJ7_I7_I6 lists the same four scales and supplies one ChordRow
     * per zero to tell the chords apart.
     */
    public int[] progression_I_IMAJ7_I7_I6(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                return new int[]{0, 0, 0, 0};

        }
    }

    /**
     * Three chords on the root: three zeros, matched one for one by the rows from
     * chordRowForProgression_I_IAUG_I6 for the same scales.
     */
    public int[] progression_I_IAUG_I6(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                return new int[]{0, 0, 0};

        }
    }

    /**
     * Builds the four rows in the same order as the four zeros from progression_I_IMAJ7_I7_I6. The
     * rows are allocated before the switch, so for an unlisted scale they are dropped and null is
     * returned.
     */
    public ChordRow[] chordRowForProgression_I_IMAJ7_I7_I6(Scale scale) {
        ChordRow I = new ChordRow();
        ChordRow I_IMAJ7 = new ChordRow();
        ChordRow I_I7 = new ChordRow();
        ChordRow I_I6 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                // title and tone get the same enum name string. Every row uses gradeRuleTone1 and
                // grade ONE because each chord in this progression is built on the root.
                I.title = ScaleTone.MINOR.name();
                I.tone = ScaleTone.MINOR.name();
                I.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I.grade = Grade.ONE.name();

                // The second chord changes only the quality name, to MINOR_MAJ7; its source view
                // and grade stay the same as the first row.
                I_IMAJ7.title = ScaleTone.MINOR_MAJ7.name();
                I_IMAJ7.tone = ScaleTone.MINOR_MAJ7.name();
                I_IMAJ7.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_IMAJ7.grade = Grade.ONE.name();

                I_I7.title = ScaleTone.MINOR7.name();
                I_I7.tone = ScaleTone.MINOR7.name();
                I_I7.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_I7.grade = Grade.ONE.name();

                I_I6.title = ScaleTone.MINOR6.name();
                I_I6.tone = ScaleTone.MINOR6.name();
                I_I6.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_I6.grade = Grade.ONE.name();

                // The array position is the chord's position in the progression, so it lines up
                // index by index with the int array from the matching progression method.
                return new ChordRow[]{I, I_IMAJ7, I_I7, I_I6};
        }
    }

    /**
     * Three rows (MINOR, AUG, MINOR6), in the order of the three zeros from progression_I_IAUG_I6.
     * For an unlisted scale the pre-built rows are discarded and null is returned.
     */
    public ChordRow[] chordRowForProgression_I_IAUG_I6(Scale scale) {
        ChordRow I = new ChordRow();
        ChordRow I_IAUG = new ChordRow();
        ChordRow I_I6 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                I.title = ScaleTone.MINOR.name();
                I.tone = ScaleTone.MINOR.name();
                I.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I.grade = Grade.ONE.name();

                I_IAUG.title = ScaleTone.AUG.name();
                I_IAUG.tone = ScaleTone.AUG.name();
                I_IAUG.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_IAUG.grade = Grade.ONE.name();

                I_I6.title = ScaleTone.MINOR6.name();
                I_I6.tone = ScaleTone.MINOR6.name();
                I_I6.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_I6.grade = Grade.ONE.name();
                return new ChordRow[]{I, I_IAUG, I_I6};
        }
    }

    /**
     * Another ordinal-based switch, so the labels below depend on the declaration order of the
     * Scale constants. Each matching label selects views 0 and 5 and returns {0, 5}.
     */
    public int[] progression_I_IV(Scale scale, LinearLayout[] gradeNotes) {
        // cases are Scale ordinals
        switch (scale.ordinal()) {
            default:
                return null;
            case 1:
            case 2:
            case 5:
            case 10:
            case 26:
            case 21:
            case 18:
            case 14:
            case 11:
            case 23:
            case 22:
            case 20:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * Starts on the second degree rather than the root: the return is {2, 7, 0}. View 0 is still
     * selected because the progression resolves there.
     */
    public int[] progression_II_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case PENTATONIC_AEOLIAN:
            case NATURAL_MINOR:
            case PENTATONIC_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);

                return new int[]{2, 7, 0};
        }
    }

    /**
     * Returns {0, 9, 5, 7}. The selection follows ascending offsets 0, 5, 7, 9, so the array
     * order, not the selection order, is what gives the chord sequence.
     */
    public int[] progression_I_VI_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 9, 5, 7};
        }
    }

    /**
     * Four chords returning to the root: {0, 4, 5, 0}. Three distinct views are selected.
     */
    public int[] progression_I_III_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[4].setSelected(true);
                gradeNotes[5].setSelected(true);

                return new int[]{0, 4, 5, 0};
        }
    }

    /**
     * Root, fourth, then the root again; view 0 is selected once even though it appears twice in
     * the result.
     */
    public int[] progression_I_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);

                return new int[]{0, 5, 0};
        }
    }

    /**
     * Root, fifth, then the root again, giving {0, 7, 0}, for the Ionian pair only.
     */
    public int[] progression_I_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);

                return new int[]{0, 7, 0};
        }
    }

    /**
     * {0, 5, 7} for the major trio plus both harmonic directions and MELODIC_MINOR_ASCENDANT. The
     * seventh on the last chord is not encoded in the offsets.
     */
    public int[] progression_I_IV_V7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case HARMONIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case HARMONIC_MINOR_DESCENDANT:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 7};
        }
    }

    /**
     * Returns {0, 5, 0, 7}, with the root repeated between the fourth and the fifth.
     */
    public int[] progression_I_IV_I_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 0, 7};
        }
    }

    /**
     * Gives the same scales and the same {0, 5, 0, 7} as progression_I_IV_I_V, so a caller cannot
     * tell the two apart from the return value alone.
     */
    public int[] progression_I_IV_I_V7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 0, 7};
        }
    }

    /**
     * Returns {0, 5, 7, 5}, so the progression ends on the fourth rather than on the root.
     */
    public int[] progression_I_IV_V_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 7, 5};
        }
    }

    /**
     * Returns {0, 7, 9, 5}; all four views 0, 5, 7 and 9 are selected.
     */
    public int[] progression_I_V_VI_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 7, 9, 5};
        }
    }

    /**
     * An ascending run of roots {0, 2, 5, 7}, where the return order matches the selection order.
     */
    public int[] progression_I_II_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 2, 5, 7};
        }
    }

    /**
     * The first three chords of progression_I_II_IV_V, giving {0, 2, 5}.
     */
    public int[] progression_I_II_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 2, 5};
        }
    }

    /**
     * The minor group moves from the root to the fourth and then to the flat seventh, giving {0,
     * 5, 10}.
     */
    public int[] progression_I_IV_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 5, 10};
        }
    }

    /**
     * LOCRIAN only: root and fourth, {0, 5}. The chord qualities come from gradOneMinor7b5Chord
     * and gradFour7Chord.
     */
    public int[] progression_Im7b5_IV7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * LOCRIAN only: root and flat seventh, {0, 10}. gradSeven7Chord builds the matching row for
     * the seventh degree.
     */
    public int[] progression_Im7b5_VII7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10};
        }
    }

    /**
     * The sixth depends on the scale group: the minor group uses 8 and gives {0, 8, 10}, while the
     * Mixolydian pair uses 9 and gives {0, 9, 10}.
     */
    public int[] progression_I_VI_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 8, 10};
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[9].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 9, 10};
        }
    }

    /**
     * Four ascending roots {0, 3, 8, 10} for the minor group; the return order equals the
     * selection order.
     */
    public int[] progression_I_III_VI_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 3, 8, 10};
        }
    }

    /**
     * Returns {0, 5, 8, 10}, with the same last two roots as progression_I_III_VI_VII.
     */
    public int[] progression_I_IV_VI_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 5, 8, 10};
        }
    }


    /**
     * Returns {0, 7, 8, 10}: the fifth moves up a half step to the minor sixth and then a whole
     * step to the seventh.
     */
    public int[] progression_I_V_VI_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 7, 8, 10};
        }
    }

    /**
     * Returns {0, 9, 2, 7}, so after the root the roots fall by fourths: 9, then 2, then 7.
     */
    public int[] progression_I_VI_II_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 9, 2, 7};
        }
    }

    /**
     * Five chords, {0, 9, 2, 5, 7}, with five distinct views selected.
     */
    public int[] progression_I_VI_II_IV_V7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 9, 2, 5, 7};
        }
    }

    /**
     * Six chords but only four distinct roots, {0, 5, 0, 7, 9, 0}. The root appears three times
     * and is selected once.
     */
    public int[] progression_I_IV_I_V7_VI_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 5, 0, 7, 9, 0};
        }
    }

    /**
     * Eight chords over seven distinct roots, {0, 5, 11, 4, 9, 2, 7, 0}. View 11 carries the VIId
     * chord, and every later root is a fourth above the previous one, taken modulo 12 (for
     * example, 11 + 5 = 16, which wraps to 4).
     */
    public int[] progression_I_IV_VIId_III_VI_II_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[4].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 5, 11, 4, 9, 2, 7, 0};
        }
    }

    /**
     * Returns {0, 9, 2, 7, 2}, so the progression ends back on the chord at offset 2 rather than
     * on the root.
     */
    public int[] progression_I_VI_II_V7_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 9, 2, 7, 2};
        }
    }

    /**
     * Has the same {2, 7, 0} shape as progression_II_V_I, but only for the major trio.
     * chordRow_II_V7 and chordRow_V_V7 build seventh-chord rows on grades TWO and FIVE.
     */
    public int[] progression_II7_V7_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case NATURAL_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{2, 7, 0};
        }
    }

    /**
     * Starts on the fourth: {5, 0, 5, 7}. View 0 is selected even though it is not the first
     * chord.
     */
    public int[] progression_IV_I_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MAJOR:
            case BLUES_MAJOR:
            case NATURAL_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{5, 0, 5, 7};
        }
    }

    /**
     * The sixth decides the branch: the harmonic scales end on 8, and MELODIC_MINOR_ASCENDANT ends
     * on 9. The other three offsets are the same.
     */
    public int[] progression_I_IV_V_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case HARMONIC_MINOR_ASCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[8].setSelected(true);
                return new int[]{0, 5, 7, 8};

            case MELODIC_MINOR_ASCENDANT:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 5, 7, 9};
        }
    }

    /**
     * Returns {0, 5, 7} across both major and minor scales; HARMONIC and MELODIC_MINOR_ASCENDANT
     * are not in this list.
     */
    public int[] progression_I_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_MAJOR:
            case PENTATONIC_IONIAN:
            case IONIAN:
            case NATURAL_MINOR:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case BLUES_MINOR:
            case BLUES_MAJOR:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 7};
        }
    }

    /**
     * The same cases and results as progression_I_II: a half step for the Phrygian pair and a
     * whole step for LYDIAN.
     */
    public int[] lowPedal_I_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                return new int[]{0, 1};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                return new int[]{0, 2};
        }
    }

    /**
     * Only PHRYGIAN is listed, unlike progression_I_III_II, which also accepts
     * PENTATONIC_PHRYGIAN. Any other scale returns null.
     */
    public int[] lowPedal_I_III_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                gradeNotes[3].setSelected(true);
                return new int[]{0, 3, 1};
        }
    }

    /**
     * The same offsets as progression_I_VII_VI: returns {0, 10, 8} and selects 0, 8, 10.
     */
    public int[] lowPedal_I_VII_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[8].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10, 8};
        }
    }

    /**
     * Root to fourth for both the Dorian and the Aeolian pairs.
     */
    public int[] lowPedal_I_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * Only the DORIAN pair is listed. LOCRIAN, which progression_Idim_II accepts with {0, 1},
     * returns null here.
     */
    public int[] lowPedal_Idim_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;

            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                return new int[]{0, 2};
        }
    }

    /**
     * Identical in cases and result to progression_I_III_IV.
     */
    public int[] lowPedal_I_III_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 3, 5};
        }
    }

    /**
     * The root appears at both ends of {0, 7, 5, 0}; three views are selected.
     */
    public int[] lowPedal_I_V_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7, 5, 0};
        }
    }

    /**
     * Returns {0, 2, 3, 2}, matching progression_I_II_III_II.
     */
    public int[] lowPedal_I_II_III_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case DORIAN:
            case PENTATONIC_DORIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[3].setSelected(true);
                return new int[]{0, 2, 3, 2};
        }
    }

    /**
     * Only the Aeolian pair moves from the root to the fifth here, whereas progression_I_V accepts
     * a wider set.
     */
    public int[] lowPedal_I_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7};
        }
    }

    /**
     * Aeolian pair: III 3 and VII 10. Lydian: III 4 and VII 11.
     */
    public int[] lowPedal_I_III_VII(Scale scale, LinearLayout[] gradeNotes) {
        // The same cases and results as progression_I_III_VII.
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[3].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 3, 10};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[4].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 4, 11};
        }

    }

    /**
     * The switch uses Scale ordinals. Its labels are a subset of those in progression_I_VII, so
     * scales matched only there return null here. Reordering the enum changes the matches.
     */
    public int[] lowPedal_I_VII(Scale scale, LinearLayout[] gradeNotes) {
        // cases are Scale ordinals
        switch (scale.ordinal()) {
            default:
                return null;
            // These labels give {0, 10}, and label 16 below gives {0, 11}, as in
            // progression_I_VII.
            case 15:
            case 17:
            case 25:
            case 24:
                gradeNotes[0].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10};
            case 16:
                gradeNotes[0].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 11};
        }

    }

    /**
     * The same split as progression_I_II_VII: the Phrygian pair gets 1 and 10, and LYDIAN gets 2
     * and 11.
     */
    public int[] lowPedal_I_II_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[1].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 1, 10};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[11].setSelected(true);
                return new int[]{0, 2, 11};
        }
    }

    /**
     * Returns {0, 10, 5} while selecting 0, 5, 10, the same as progression_I_VII_IV.
     */
    public int[] lowPedal_I_VII_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;

            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10, 5};
        }
    }

    /**
     * The Mixolydian pair only, using the major sixth 9 before the flat seventh 10.
     */
    public int[] lowPedal_I_VI_VII(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[9].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 9, 10};

        }
    }

    /**
     * Root to fifth for the Mixolydian pair, {0, 7}.
     */
    public int[] lowPedal_I7_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 7};
        }

    }

    /**
     * Root to fourth for the Mixolydian pair, {0, 5}.
     */
    public int[] lowPedal_I7_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * View 0 is selected twice, with no extra effect after the first call. The return {0, 0} gives
     * one entry per chord even though both chords share the root.
     */
    public int[] lowPedal_I7_I7sus4(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[0].setSelected(true);
                return new int[]{0, 0};
        }
    }

    /**
     * LOCRIAN only, {0, 5}, the same as progression_Im7b5_IV7.
     */
    public int[] lowPedal_Im7b5_IV7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                return new int[]{0, 5};
        }
    }

    /**
     * LOCRIAN only, {0, 10}, the same as progression_Im7b5_VII7.
     */
    public int[] lowPedal_Im7b5_VII7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[10].setSelected(true);
                return new int[]{0, 10};
        }
    }

    /**
     * The Aeolian pair only; progression_I_VI also accepts the natural-minor group.
     */
    public int[] lowPedal_I_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_AEOLIAN:
            case AEOLIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[8].setSelected(true);
                return new int[]{0, 8};
        }
    }

    /**
     * The Ionian pair only, returning {0, 5, 7}; progression_I_IV_V also lists major, minor and
     * blues scales.
     */
    public int[] lowPedal_I_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{0, 5, 7};
        }
    }

    /**
     * Starts on offset 2 and resolves to the root, {2, 7, 0}, for the Ionian pair.
     */
    public int[] lowPedal_II_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);

                return new int[]{2, 7, 0};
        }
    }

    /**
     * Returns {0, 9, 5, 7}, the same offsets as progression_I_VI_IV_V but for the Ionian pair
     * only.
     */
    public int[] lowPedal_I_VI_IV_V(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{0, 9, 5, 7};
        }
    }

    /**
     * Returns {0, 4, 5, 0}, with three distinct views selected.
     */
    public int[] lowPedal_I_III_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[4].setSelected(true);
                gradeNotes[5].setSelected(true);

                return new int[]{0, 4, 5, 0};
        }
    }

    /**
     * Root, fourth, root: {0, 5, 0}.
     */
    public int[] lowPedal_I_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);

                return new int[]{0, 5, 0};
        }
    }

    /**
     * Root, fifth, root: {0, 7, 0}.
     */
    public int[] lowPedal_I_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case PENTATONIC_IONIAN:
            case IONIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);

                return new int[]{0, 7, 0};
        }
    }

    /**
     * Cadences return the departure root first and the arrival root second. Most listed scales
     * give {7, 0}. LOCRIAN uses its lowered fifth and gives {6, 0}. Both views are selected either
     * way.
     */
    public int[] cadence_V_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case AEOLIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case DORIAN:
            case LYDIAN:
            case MIXOLYDIAN:
            case PHRYGIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[7].setSelected(true);

                return new int[]{7, 0};
            // LOCRIAN's fifth is 6, the same value grade_FIVE returns for it.
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[6].setSelected(true);

                return new int[]{6, 0};
        }
    }

    /**
     * A plagal move to the root, {5, 0}, for all listed scales except LYDIAN, whose raised fourth
     * makes it {6, 0}.
     */
    public int[] cadence_IV_I(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MINOR:
            case PENTATONIC_MIXOLYDIAN:
            case PENTATONIC_PHRYGIAN:
            case AEOLIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case DORIAN:
            case MIXOLYDIAN:
            case PHRYGIAN:
            case LOCRIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[5].setSelected(true);

                return new int[]{5, 0};
            case LYDIAN:
                gradeNotes[0].setSelected(true);
                gradeNotes[6].setSelected(true);

                return new int[]{6, 0};
        }
    }

    /**
     * Neither chord is the root, so view 0 is not selected here, unlike cadence_V_I. LYDIAN's
     * fourth is 6 and LOCRIAN's fifth is 6, which gives three different results.
     */
    public int[] cadence_V_IV(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MINOR:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_PHRYGIAN:
            case PENTATONIC_MIXOLYDIAN:
            case AEOLIAN:
            case IONIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case DORIAN:
            case MIXOLYDIAN:
            case PHRYGIAN:
                gradeNotes[5].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{7, 5};
            case LYDIAN:
                gradeNotes[6].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{7, 6};
            // Both offsets move down for LOCRIAN: the fifth to 6 and the fourth stays 5, giving
            // {6, 5}.
            case LOCRIAN:
                gradeNotes[5].setSelected(true);
                gradeNotes[6].setSelected(true);
                return new int[]{6, 5};
        }
    }

    /**
     * Arrives on the sixth: 9 for the major-sixth group and 8 for the minor-sixth group. LOCRIAN
     * departs from 6 instead of 7.
     */
    public int[] cadence_V_VI(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case MELODIC_MINOR_ASCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case DORIAN:
            case LYDIAN:
            case PENTATONIC_DORIAN:
            case PENTATONIC_MIXOLYDIAN:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
            case IONIAN:
            case BLUES_MAJOR:
            case MIXOLYDIAN:
                gradeNotes[7].setSelected(true);
                gradeNotes[9].setSelected(true);
                return new int[]{7, 9};
            case HARMONIC_MINOR_ASCENDANT:
            case NATURAL_MINOR:
            case MELODIC_MINOR_DESCENDANT:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
            case AEOLIAN:
            case BLUES_MINOR:
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[7].setSelected(true);
                gradeNotes[8].setSelected(true);
                return new int[]{7, 8};
            // LOCRIAN combines its lowered fifth 6 with the minor sixth 8.
            case LOCRIAN:
                gradeNotes[6].setSelected(true);
                gradeNotes[8].setSelected(true);
                return new int[]{6, 8};
        }
    }

    /**
     * Arrives on the second: 2 in most listed scales, and 1 for the Phrygian pair and LOCRIAN.
     * LOCRIAN also departs from 6 instead of 7.
     */
    public int[] cadence_V_II(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case PENTATONIC_AEOLIAN:
            case DORIAN:
            case PENTATONIC_DORIAN:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case MIXOLYDIAN:
            case PENTATONIC_MIXOLYDIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case LYDIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MINOR:
                gradeNotes[2].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{7, 2};
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[1].setSelected(true);
                gradeNotes[7].setSelected(true);
                return new int[]{7, 1};
            case LOCRIAN:
                gradeNotes[1].setSelected(true);
                gradeNotes[6].setSelected(true);
                return new int[]{6, 1};
        }
    }

    /**
     * Both chords share the fifth's root, so the pair repeats one offset: {7, 7}, or {6, 6} for
     * LOCRIAN. Only one view is selected. chordRow_V_V7 supplies the seventh-chord row on grade
     * FIVE.
     */
    public int[] cadence_V_V7(Scale scale, LinearLayout[] gradeNotes) {
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case PENTATONIC_AEOLIAN:
            case DORIAN:
            case PENTATONIC_DORIAN:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case MIXOLYDIAN:
            case PENTATONIC_MIXOLYDIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case LYDIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MINOR:
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                gradeNotes[7].setSelected(true);
                return new int[]{7, 7};
            case LOCRIAN:
                gradeNotes[6].setSelected(true);
                return new int[]{6, 6};
        }
    }

    /**
     * Builds a MAJOR7 row on grade FIVE. LOCRIAN, which cadence_V_V7 handles with offset 6, is not
     * in this list and gets null. The row is created only inside the matching branch, so nothing
     * is allocated for an unlisted scale.
     */
    public ChordRow chordRow_V_V7(Scale scale) {
        ChordRow chordRow = null;
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case NATURAL_MINOR:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case HARMONIC_MINOR_ASCENDANT:
            case AEOLIAN:
            case PENTATONIC_AEOLIAN:
            case DORIAN:
            case PENTATONIC_DORIAN:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case MIXOLYDIAN:
            case PENTATONIC_MIXOLYDIAN:
            case BLUES_MAJOR:
            case BLUES_MINOR:
            case LYDIAN:
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
            case PENTATONIC_MAJOR:
            case PENTATONIC_MINOR:
                chordRow = new ChordRow();
                chordRow.title = ScaleTone.MAJOR7.name();
                chordRow.tone = ScaleTone.MAJOR7.name();
                // The id suffix here is one above the offset 7 that grade_FIVE returns for these
                // scales. The other single-row builders below follow the same rule: ONE uses 1 for
                // offset 0, TWO uses 3 for 2, FOUR uses 6 for 5, and SEVEN uses 11 for 10.
                chordRow.sourceGradeToneDrawableId = R.id.gradeRuleTone8;
                chordRow.grade = Grade.FIVE.name();
                return chordRow;
        }
    }

    /**
     * Mixolydian pair only: a MAJOR7-named row on grade ONE. It is the first of the two chords
     * that progression_I7_I7sus4 places on offset 0.
     */
    public ChordRow gradOne7chord(Scale scale) {
        ChordRow I_MAJOR7 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                I_MAJOR7.title = ScaleTone.MAJOR7.name();
                I_MAJOR7.tone = ScaleTone.MAJOR7.name();
                I_MAJOR7.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_MAJOR7.grade = Grade.ONE.name();
                return I_MAJOR7;
        }
    }

    /**
     * Only the Mixolydian pair yields a row. Every other scale gets null.
     */
    public ChordRow gradOne7SUS4chord(Scale scale) {
        // Allocated before the switch, so an unmatched scale still creates one ChordRow, which is
        // discarded when null is returned.
        ChordRow I_SEVENTH_SUS4 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case PENTATONIC_MIXOLYDIAN:
            case MIXOLYDIAN:
                I_SEVENTH_SUS4.title = ScaleTone.SEVENTH_SUS4.name();
                I_SEVENTH_SUS4.tone = ScaleTone.SEVENTH_SUS4.name();
                I_SEVENTH_SUS4.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_SEVENTH_SUS4.grade = Grade.ONE.name();
                return I_SEVENTH_SUS4;
        }
    }

    /**
     * LOCRIAN only: a DIM-named row on the root (grade ONE, gradeRuleTone1).
     */
    public ChordRow gradOneDimChord(Scale scale) {
        ChordRow I_DIM = new ChordRow();
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                I_DIM.title = ScaleTone.DIM.name();
                I_DIM.tone = ScaleTone.DIM.name();
                I_DIM.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                I_DIM.grade = Grade.ONE.name();
                return I_DIM;
        }

    }

    /**
     * LOCRIAN only: a MINOR7_B5-named row on the root, which is the first chord of
     * progression_Im7b5_IV7 and progression_Im7b5_VII7.
     */
    public ChordRow gradOneMinor7b5Chord(Scale scale) {
        ChordRow im7b5 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                im7b5.title = ScaleTone.MINOR7_B5.name();
                im7b5.tone = ScaleTone.MINOR7_B5.name();
                im7b5.sourceGradeToneDrawableId = R.id.gradeRuleTone1;
                im7b5.grade = Grade.ONE.name();
                return im7b5;
        }

    }

    /**
     * LOCRIAN only: a MINOR7-named row on grade FOUR. gradeRuleTone6 corresponds to the offset 5
     * that grade_FOUR returns for LOCRIAN.
     */
    public ChordRow gradFour7Chord(Scale scale) {
        ChordRow IV_MINOR7 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                IV_MINOR7.title = ScaleTone.MINOR7.name();
                IV_MINOR7.tone = ScaleTone.MINOR7.name();
                IV_MINOR7.sourceGradeToneDrawableId = R.id.gradeRuleTone6;
                IV_MINOR7.grade = Grade.FOUR.name();
                return IV_MINOR7;
        }
    }

    /**
     * Locrian only: a minor seventh on grade SEVEN, sourced from gradeRuleTone11.
     */
    public ChordRow gradSeven7Chord(Scale scale) {
        // The same MINOR7 quality as gradFour7Chord, placed on grade SEVEN. For LOCRIAN,
        // grade_SEVEN returns 10, one below the id suffix 11.
        ChordRow VII_MINOR7 = new ChordRow();
        switch (scale) {
            default:
                return null;
            case LOCRIAN:
                VII_MINOR7.title = ScaleTone.MINOR7.name();
                VII_MINOR7.tone = ScaleTone.MINOR7.name();
                VII_MINOR7.sourceGradeToneDrawableId = R.id.gradeRuleTone11;
                VII_MINOR7.grade = Grade.SEVEN.name();
                return VII_MINOR7;
        }

    }

    /**
     * Only NATURAL_MAJOR and PENTATONIC_MAJOR get a MINOR7 row on grade TWO. BLUES_MAJOR, which
     * progression_II7_V7_I also accepts, gets null here.
     */
    public ChordRow chordRow_II_V7(Scale scale) {
        ChordRow chordRow = null;
        switch (scale) {
            default:
                return null;
            case NATURAL_MAJOR:
            case PENTATONIC_MAJOR:
                chordRow = new ChordRow();
                chordRow.title = ScaleTone.MINOR7.name();
                chordRow.tone = ScaleTone.MINOR7.name();
                chordRow.sourceGradeToneDrawableId = R.id.gradeRuleTone3;
                chordRow.grade = Grade.TWO.name();
                return chordRow;
        }
    }

    /**
     * Selects every note of the scale across one octave, from view 0 to view 12 at the octave, so
     * the array needs thirteen entries. Nothing is returned. A scale without a case leaves every
     * view as it was, which gives the caller no signal. For example, NATURAL_MAJOR selects 0, 2,
     * 4, 5, 7, 9, 11 and 12: steps of 2, 2, 1, 2, 2, 2, 1.
     */
    public void scalesLesson(Scale scale, ImageView scaleSelectedNotes[]) {
        switch (scale) {
            case NATURAL_MAJOR:
            case IONIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[11].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Steps of 2, 1, 2, 2, 1, 2, 2 from the root give offsets 0, 2, 3, 5, 7, 8, 10 plus
            // the octave at 12.
            case NATURAL_MINOR:
            case AEOLIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[8].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Differs from the natural-minor case only at the top: 9 and 11 in place of 8 and 10.
            case MELODIC_MINOR_ASCENDANT:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[11].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Selects 0, 2, 4, 5, 7, 9, 10 and 12, a different set of offsets from the ascending
            // case above.
            case MELODIC_MINOR_DESCENDANT:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Selects 0, 1, 4, 5, 7, 9, 10 and 12. This set includes 1 and 4 and is not the
            // ascending set with any single offset changed.
            case HARMONIC_MINOR_DESCENDANT:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[1].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Natural-minor offsets with 10 raised to 11, giving 0, 2, 3, 5, 7, 8, 11, 12.
            case HARMONIC_MINOR_ASCENDANT:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[8].setSelected(true);
                scaleSelectedNotes[11].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Five notes plus the octave: 0, 3, 5, 7, 10, 12. Six views are selected instead of
            // the eight used for seven-note scales.
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case DORIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case PHRYGIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[1].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[8].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // The minor pentatonic set with 6 added between 5 and 7, giving seven selected views.
            case BLUES_MINOR:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[6].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Pentatonic with offsets 0, 2, 5, 7, 10 and the octave at 12.
            case PENTATONIC_DORIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Offsets 0, 2, 4, 7, 9, 12, the same for both names in this case.
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case PENTATONIC_MIXOLYDIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case PENTATONIC_PHRYGIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[8].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case LYDIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[6].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[11].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            case MIXOLYDIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // Selects both 3 and 4 next to each other, plus 0, 2, 7, 9 and the octave: seven views
            // in all.
            case BLUES_MAJOR:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[2].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[4].setSelected(true);
                scaleSelectedNotes[7].setSelected(true);
                scaleSelectedNotes[9].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
            // The only case that selects both 1 and 6. Its offsets 0, 1, 3, 5, 6, 8, 10, 12 match
            // the LOCRIAN values used by the grade and cadence methods above.
            case LOCRIAN:
                scaleSelectedNotes[0].setSelected(true);
                scaleSelectedNotes[1].setSelected(true);
                scaleSelectedNotes[3].setSelected(true);
                scaleSelectedNotes[5].setSelected(true);
                scaleSelectedNotes[6].setSelected(true);
                scaleSelectedNotes[8].setSelected(true);
                scaleSelectedNotes[10].setSelected(true);
                scaleSelectedNotes[12].setSelected(true);
                break;
        }
    }

}
