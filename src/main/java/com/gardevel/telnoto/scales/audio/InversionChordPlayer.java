/*
 * Routes a chord-inversion request to the one scale fragment that shows the given note. The shared
 * instance reads the note's scale and fragment index, fetches the shared ScaleFragmentController,
 * and calls setInversion on the matching fragment field with the same note and button value. All
 * inversion work happens in that fragment. Nothing is stored here between calls; the only state is
 * the lazily created instance.
 */
package com.gardevel.telnoto.scales.audio;

import com.gardevel.telnoto.scales.activity.ScaleFragmentController;
import com.gardevel.telnoto.scales.model.RuleNote;

/**
 * This class forwards chord inversion requests to the fragment that shows the note's scale.
 */
public class InversionChordPlayer {

    /**
     * Shared instance, left null until the first getInstance call creates it.
     */
    private static InversionChordPlayer instance;

    /**
     * Protected rather than private, so code in the same package or a subclass can still build
     * separate instances; other callers go through getInstance.
     */
    protected InversionChordPlayer() { }

    public static InversionChordPlayer getInstance() {
        // The first call builds the instance and every later call returns that same object.
        if (instance == null) {
            instance = new InversionChordPlayer();
        }
        return instance;
    }

    // Picks the fragment by the note's scale and fragment index (1 = upper, 2 = lower)
    // and applies the inversion there.
    public void playInversion(RuleNote note, int buttonPressed) {
        // Only 1 and 2 select a fragment; any other index, such as 0 or 3, falls through every
        // inner if and the call does nothing. A null note throws NullPointerException here, before
        // any routing.
        int fragmentIndex = note.fragmentIndex;
        // Switching on a null scale throws NullPointerException. Each case reads a controller
        // field directly, so if the chosen fragment field is null the setInversion call throws
        // NullPointerException.
        switch (note.scale) {
            // The plain NATURAL scale mixes fragments: index 1 goes to the natural major upper
            // fragment and index 2 to the natural minor lower fragment, while NATURAL_MAJOR and
            // NATURAL_MINOR below keep both halves within one scale.
            case NATURAL:
                if (fragmentIndex == 1) {
                    // buttonPressed is passed on unchanged; what it selects is decided by the
                    // receiving fragment's setInversion.
                    ScaleFragmentController.getInstance().naturalMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().naturalMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;
            // NATURAL_MAJOR shares its upper fragment with NATURAL, so an index-1 inversion from
            // either scale lands in the same fragment.
            case NATURAL_MAJOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().naturalMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().naturalMajorFragmentDown.setInversion(note, buttonPressed);
                }
                break;
            // NATURAL_MINOR shares its lower fragment with NATURAL for index 2.
            case NATURAL_MINOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().naturalMinorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().naturalMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // The modes from IONIAN to LOCRIAN each have their own upper fragment and a matching
            // Down fragment, with no sharing between scales.
            case IONIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().ionianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().ionianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case DORIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().dorianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().dorianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PHRYGIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().phrygianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().phrygianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case LYDIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().lydianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().lydianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case MIXOLYDIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().mixolydianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().mixolydianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case AEOLIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().aeolianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().aeolianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case LOCRIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().locrianFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().locrianFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // PENTATONIC follows the same mixed pattern as NATURAL: the major upper fragment for
            // 1, the minor lower fragment for 2.
            case PENTATONIC:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().pentatonicMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().pentatonicMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_MAJOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().pentatonicMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().pentatonicMajorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_MINOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().pentatonicMinorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().pentatonicMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // The modal pentatonic scales each map onto their own upper and Down fragment, with no
            // sharing between scales.
            case PENTATONIC_IONIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().ionianPentatonicFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().ionianPentatonicFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_DORIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().dorianPentatonicFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().dorianPentatonicFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_MIXOLYDIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().mixolydianPentatonicFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().mixolydianPentatonicFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_PHRYGIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().phrygianPentatonicFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().phrygianPentatonicFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case PENTATONIC_AEOLIAN:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().aeolianPentatonicFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().aeolianPentatonicFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // BLUES mixes the blues major upper fragment with the blues minor lower fragment,
            // which it shares with BLUES_MAJOR and BLUES_MINOR respectively.
            case BLUES:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().bluesMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().bluesMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case BLUES_MAJOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().bluesMajorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().bluesMajorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case BLUES_MINOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().bluesMinorFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().bluesMinorFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // HARMONIC_MINOR pairs the ascendant upper fragment with the descendant lower
            // fragment; for example, index 2 here reaches the same fragment as
            // HARMONIC_MINOR_DESCENDANT with index 2.
            case HARMONIC_MINOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().harmonicAscendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().harmonicDescendantFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // HARMONIC_MINOR_ASCENDANT keeps both halves in the ascendant pair, sharing only its
            // upper fragment with HARMONIC_MINOR.
            case HARMONIC_MINOR_ASCENDANT:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().harmonicAscendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().harmonicAscendantFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case HARMONIC_MINOR_DESCENDANT:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().harmonicDescendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().harmonicDescendantFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            // MELODIC_MINOR uses the same split as HARMONIC_MINOR: the ascendant fragment for 1,
            // the descendant lower fragment for 2.
            case MELODIC_MINOR:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().melodicAscendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().melodicDescendantFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case MELODIC_MINOR_ASCENDANT:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().melodicAscendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().melodicAscendantFragmentDown.setInversion(note, buttonPressed);
                }
                break;

            case MELODIC_MINOR_DESCENDANT:
                if (fragmentIndex == 1) {
                    ScaleFragmentController.getInstance().melodicDescendantFragment.setInversion(note, buttonPressed);
                }
                else if (fragmentIndex == 2) {
                    ScaleFragmentController.getInstance().melodicDescendantFragmentDown.setInversion(note, buttonPressed);
                }
                // There is no default branch, so a scale value not named in these cases leaves
                // every fragment untouched.
                break;
        }
    }
}
