/*
 * Shows musical scales in two screen slots, an upper container and a lower container, by building
 * a ScaleFragment for a Scale value and swapping it in with a support-library fragment
 * transaction. Paired openers (natural, melodic, harmonic, blues, pentatonic) fill both slots in
 * one call and cross-wire the two fragments with MoveScaleListener callbacks, so moving one scale
 * moves the other. Single openers fill only the slot picked by scaleFrameIndex and give the
 * fragment no move listener. A lazily created singleton keeps the latest fragments in public
 * fields that the listeners read when they fire. Every opener records its choice under
 * "currentScale" keys through ScalesConfApp.editor.
 */
package com.gardevel.telnoto.scales.activity;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.scales.MoveScaleListener;
import com.gardevel.telnoto.scales.scales.ScaleFragment;

/**
 * Holds no view of its own; callers pass in the FragmentManager of the host, so one controller can
 * serve whichever host calls it, and the fields point at fragments from the most recent calls.
 */
public class ScaleFragmentController {

    /**
     * Created on first getInstance call and kept for the life of the process, so the fragment
     * fields below outlive any single host screen.
     */
    private static ScaleFragmentController instance;

    /**
     * Fields without the Down suffix hold the fragment last put in the upper container (slot 1),
     * and fields with it hold the one last put in the lower container (slot 2); each is null until
     * an opener assigns it and is overwritten on the next matching call.
     */
    public ScaleFragment naturalMajorFragment;
    public ScaleFragment naturalMinorFragment;
    /**
     * Only the Down fields named in the paired openers' listeners (naturalMinorFragmentDown,
     * melodicDescendantFragmentDown, harmonicDescendantFragmentDown, bluesMinorFragmentDown,
     * pentatonicMinorFragmentDown) are read by this class; the rest are written and left for
     * outside code.
     */
    public ScaleFragment naturalMajorFragmentDown;
    public ScaleFragment naturalMinorFragmentDown;
    public ScaleFragment melodicAscendantFragment;
    public ScaleFragment melodicDescendantFragment;
    public ScaleFragment melodicAscendantFragmentDown;
    public ScaleFragment melodicDescendantFragmentDown;
    public ScaleFragment harmonicAscendantFragment;
    public ScaleFragment harmonicDescendantFragment;
    public ScaleFragment harmonicAscendantFragmentDown;
    public ScaleFragment harmonicDescendantFragmentDown;
    public ScaleFragment bluesMajorFragment;
    public ScaleFragment bluesMinorFragment;
    public ScaleFragment bluesMajorFragmentDown;
    public ScaleFragment bluesMinorFragmentDown;
    public ScaleFragment pentatonicMajorFragment;
    public ScaleFragment pentatonicMinorFragment;
    public ScaleFragment pentatonicMajorFragmentDown;
    public ScaleFragment pentatonicMinorFragmentDown;
    /**
     * Mode fields are filled only by the single openers, so they never take part in the linked
     * up/down movement.
     */
    public ScaleFragment ionianFragment;
    public ScaleFragment dorianFragment;
    public ScaleFragment phrygianFragment;
    public ScaleFragment lydianFragment;
    public ScaleFragment mixolydianFragment;
    public ScaleFragment aeolianFragment;
    public ScaleFragment locrianFragment;
    public ScaleFragment ionianFragmentDown;
    public ScaleFragment dorianFragmentDown;
    public ScaleFragment phrygianFragmentDown;
    public ScaleFragment lydianFragmentDown;
    public ScaleFragment mixolydianFragmentDown;
    public ScaleFragment aeolianFragmentDown;
    public ScaleFragment locrianFragmentDown;
    /**
     * Pentatonic mode fields follow the same rule: one field per slot, written only by the
     * matching single opener.
     */
    public ScaleFragment ionianPentatonicFragment;
    public ScaleFragment dorianPentatonicFragment;
    public ScaleFragment phrygianPentatonicFragment;
    public ScaleFragment mixolydianPentatonicFragment;
    public ScaleFragment aeolianPentatonicFragment;
    public ScaleFragment ionianPentatonicFragmentDown;
    public ScaleFragment dorianPentatonicFragmentDown;
    public ScaleFragment phrygianPentatonicFragmentDown;
    public ScaleFragment mixolydianPentatonicFragmentDown;
    public ScaleFragment aeolianPentatonicFragmentDown;

    /**
     * Stays null until setCloseScaleLitener runs; fragments built before that get no close
     * listener, and setting it later does not reach fragments that already exist.
     */
    private ScaleFragmentCloseListener closeScaleListener;

    /**
     * Protected rather than private, so subclasses and classes in this package can still construct
     * extra controllers that would not share the singleton's fields.
     */
    protected ScaleFragmentController() {
    }

    /**
     * The null check and the assignment are not locked, so there is exactly one instance only as
     * long as every call comes from the same thread.
     */
    public static ScaleFragmentController getInstance() {
        if (instance == null) {
            instance = new ScaleFragmentController();
        }
        return instance;
    }

    /**
     * Register this before calling any opener, because each opener copies the listener into the
     * fragment at creation time.
     */
    public void setCloseScaleLitener(ScaleFragmentCloseListener closeScaleLitener) {
        this.closeScaleListener = closeScaleLitener;
    }


    /**
     * Fills both slots at once: natural major goes to the upper container with fragmentIndex 1 and
     * natural minor to the lower with fragmentIndex 2. index picks which of the two receives
     * helpLesson; 1 gives it to the upper, 2 to the lower, and any other value such as 0 leaves
     * both without it. The two fragments are linked so a move in either is mirrored in the other.
     */
    public void openNaturalScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int index) {

        naturalMajorFragment = ScaleFragment.newInstance(Scale.NATURAL_MAJOR);
        naturalMajorFragment.fragmentIndex = 1;
        // Only the fragment whose slot equals index gets the help lesson, unlike the single
        // openers, which always pass it on.
        if(index==1){
            naturalMajorFragment.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null){
            naturalMajorFragment.setCloseListener(closeScaleListener);
        }
        // The anonymous listener reads the naturalMinorFragmentDown field when a move happens, not
        // when it is created, so it reaches whatever lower fragment the field holds at that
        // moment, including one put there later by openNaturalMinorScaleFragment.
        naturalMajorFragment.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                // Moves the lower fragment only if its moveScaleListener field is set; a lower
                // fragment opened by a single opener gets a null listener, so this check keeps it
                // from being dragged along.
                if(naturalMinorFragmentDown.moveScaleListener!=null) {
                    naturalMinorFragmentDown.moveForwardScale(false);
                }
            }

            @Override
            public void onMoveBackwardScale() {
                if(naturalMinorFragmentDown.moveScaleListener != null) {
                    naturalMinorFragmentDown.moveBackwardScale(false);
                }
            }
        });
        // setCustomAnimations takes the enter animation first and the exit animation second, so
        // the new fragment slides in with slide_out_right and the replaced one leaves without
        // animation. commit() schedules the replace instead of running it at once, and it throws
        // if the host has already saved its state.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_right, 0);
        ft.replace(R.id.upScaleContainer, naturalMajorFragment);
        ft.commit();



        // Built after the upper fragment, yet the upper listener above already refers to this
        // field; that works because the listener only reads the field when a move fires, after
        // this method has returned.
        naturalMinorFragmentDown = ScaleFragment.newInstance(Scale.NATURAL_MINOR);
        naturalMinorFragmentDown.fragmentIndex = 2;
        if(index==2){
            naturalMinorFragmentDown.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null){
            naturalMinorFragmentDown.setCloseListener(closeScaleListener);
        }
        // A second transaction is used so the lower container gets its own replace with the same
        // animation pair.
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.setCustomAnimations(R.anim.slide_out_right, 0);
        ft2.replace(R.id.downScaleContainer, naturalMinorFragmentDown);
        ft2.commit();
        // Set after commit(); since commit() only schedules the transaction, the listener is in
        // place before the fragment is added when this runs on the main thread.
        naturalMinorFragmentDown.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                    // Unlike the upper listener, this direction has no check on the partner's
                    // moveScaleListener, so it always moves whatever fragment naturalMajorFragment
                    // holds, including one later put there by openNaturalMajorScaleFragment.
                    naturalMajorFragment.moveForwardScale(false);
            }

            @Override
            public void onMoveBackwardScale() {
                    naturalMajorFragment.moveBackwardScale(false);
            }
        });
        // Both stored values use the key format name-slot-NAVIGATION_INDEX, e.g. NATURAL_MAJOR
        // with slot 1 gives "NATURAL_MAJOR-1-" plus the NAVIGATION_INDEX value, and a missing key
        // reads as 7. When the two values differ, say 3 and 7, both are reset to 7 so the linked
        // pair start from the same stored value; when they match, even at 4 and 4, they are left
        // alone.
        if(ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.NATURAL_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7)!=ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.NATURAL_MINOR.name(), 2,ScalesConfApp.NAVIGATION_INDEX),7)){
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.NATURAL_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.NATURAL_MINOR.name(), 2, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.commit();
        }
        // The pair stores the group name NATURAL in both slot keys rather than NATURAL_MAJOR and
        // NATURAL_MINOR, so readers of currentScale1 and currentScale2 can tell a paired view from
        // two single ones.
        ScalesConfApp.editor.putString("currentScale1",Scale.NATURAL.name());
        ScalesConfApp.editor.putString("currentScale2",Scale.NATURAL.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Opens natural major in one slot only: scaleFrameIndex 1 means the upper container and 2 the
     * lower. Any other value still builds the fragment and writes the preference (for example 3
     * writes "currentScale3"), but it is neither stored in a field nor added to the screen.
     */
    public void openNaturalMajorScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager,int scaleFrameIndex) {

        ScaleFragment fragment = ScaleFragment.newInstance(Scale.NATURAL_MAJOR);
        fragment.fragmentIndex = scaleFrameIndex;
        // Always passed here, whatever the slot, unlike the paired opener, which passes it to one
        // fragment only.
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null){
            fragment.setCloseListener(closeScaleListener);
        }
        // A null move listener keeps this fragment out of the linked movement; the paired upper
        // listeners check the partner's moveScaleListener field before moving it.
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            // The lower natural listener moves whatever this field holds, so if a lower fragment
            // from openNaturalScaleFragment is still showing, it will now move this new upper
            // fragment.
            naturalMajorFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, naturalMajorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // naturalMajorFragmentDown is not read by any listener in this class, so a fragment
            // here moves only on its own.
            naturalMajorFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, naturalMajorFragmentDown);
            ft.commit();
        }

        // The key is built from the slot number, e.g. slot 2 writes "currentScale2" =
        // NATURAL_MAJOR, and the other slot's key is left untouched.
        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.NATURAL_MAJOR.name());
        ScalesConfApp.editor.commit();
    }


    /**
     * Same flow as openNaturalMajorScaleFragment with NATURAL_MINOR: always sets the help lesson,
     * sets no move listener, fills the slot for 1 or 2, and records the scale name under that
     * slot's key.
     */
    public void openNaturalMinorScaleFragment(HelpLesson helpLesson,FragmentManager fragmentManager, int scaleFrameIndex) {
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.NATURAL_MINOR);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null){
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            // Slot 1 writes naturalMinorFragment, a field the paired natural opener never uses, so
            // it is not linked to anything.
            naturalMinorFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, naturalMinorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // This replaces the lower fragment that the paired upper natural listener targets; the
            // new one has a null move listener, so the upper listener's check skips it.
            naturalMinorFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, naturalMinorFragmentDown);
            ft.commit();
        }
        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.NATURAL_MINOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Paired opener for melodic minor: the ascending form goes to the upper slot as fragment 1 and
     * the descending form to the lower slot as fragment 2, with index choosing which gets
     * helpLesson. Its steps match openNaturalScaleFragment, and it resets the same kind of
     * navigation keys for the two melodic scale names.
     */
    public void  openMelodicScaleFragment(HelpLesson helpLesson,FragmentManager fragmentManager, int index){
        melodicAscendantFragment = ScaleFragment.newInstance(Scale.MELODIC_MINOR_ASCENDANT);
        melodicAscendantFragment.fragmentIndex = 1;
        if(index==1){
            melodicAscendantFragment.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null){
            melodicAscendantFragment.setCloseListener(closeScaleListener);
        }
        // Forwards moves to melodicDescendantFragmentDown as read when the move fires, and only
        // when that fragment's moveScaleListener field is set.
        melodicAscendantFragment.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                if(melodicDescendantFragmentDown.moveScaleListener!=null) {
                    melodicDescendantFragmentDown.moveForwardScale(false);
                }
            }

            @Override
            public void onMoveBackwardScale() {
                if(melodicDescendantFragmentDown.moveScaleListener != null) {
                    melodicDescendantFragmentDown.moveBackwardScale(false);
                }
            }
        });
        // The upper transaction is committed before the lower fragment exists; both commits are
        // only scheduled, so the two replaces run later in the order they were committed.
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_right, 0);
        ft.replace(R.id.upScaleContainer, melodicAscendantFragment);
        ft.commit();

        // Assigned after the upper listener was created, and picked up by it because the field is
        // read at call time.
        melodicDescendantFragmentDown = ScaleFragment.newInstance(Scale.MELODIC_MINOR_DESCENDANT);
        melodicDescendantFragmentDown.fragmentIndex = 2;
        if(index==2){
            melodicDescendantFragmentDown.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null){
            melodicDescendantFragmentDown.setCloseListener(closeScaleListener);
        }
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.setCustomAnimations(R.anim.slide_out_right, 0);
        ft2.replace(R.id.downScaleContainer, melodicDescendantFragmentDown);
        ft2.commit();
        // Mirrors lower moves onto melodicAscendantFragment with no check on its listener, so an
        // upper fragment later opened by openMelodicAscendantScaleFragment is moved too.
        melodicDescendantFragmentDown.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                melodicAscendantFragment.moveForwardScale(false);
            }

            @Override
            public void onMoveBackwardScale() {
                melodicAscendantFragment.moveBackwardScale(false);
            }
        });
        // Same rule as the natural pair: if the two stored values differ they are both reset to 7
        // (the default when missing), otherwise they are left alone.
        if(ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.MELODIC_MINOR_ASCENDANT.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7)!=ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.MELODIC_MINOR_DESCENDANT.name(), 2,ScalesConfApp.NAVIGATION_INDEX),7)){
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.MELODIC_MINOR_ASCENDANT.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.MELODIC_MINOR_DESCENDANT.name(), 2, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.commit();
        }
        // Stores the group name MELODIC_MINOR in both slot keys, not the ascending and descending
        // names.
        ScalesConfApp.editor.putString("currentScale1",Scale.MELODIC_MINOR.name());
        ScalesConfApp.editor.putString("currentScale2",Scale.MELODIC_MINOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the ascending melodic scale; slot 1 or 2 chooses the container, and
     * other values only write the preference.
     */
    public void openMelodicAscendantScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager,int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.MELODIC_MINOR_ASCENDANT);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null){
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            // Overwrites the field the paired melodic lower listener moves, so a still-linked
            // lower fragment now drives this one.
            melodicAscendantFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, melodicAscendantFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // melodicAscendantFragmentDown is not read by any listener here.
            melodicAscendantFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, melodicAscendantFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.MELODIC_MINOR_ASCENDANT.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the descending melodic scale, following the same steps as the other
     * single openers.
     */
    public void openMelodicDescendantScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.MELODIC_MINOR_DESCENDANT);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        // This opener passes closeScaleListener without the null check the others use, so a null
        // value is handed to the fragment when no listener has been registered.
        fragment.setCloseListener(closeScaleListener);
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            melodicDescendantFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, melodicDescendantFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // Replaces the lower fragment targeted by the paired melodic upper listener; its null
            // move listener makes that listener's check skip it.
            melodicDescendantFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, melodicDescendantFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.MELODIC_MINOR_DESCENDANT.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Paired opener for harmonic minor, ascending form in the upper slot and descending form in
     * the lower, built with the same steps, help rule and linking as the natural and melodic
     * pairs.
     */
    public void openHarmonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int index){
        harmonicAscendantFragment = ScaleFragment.newInstance(Scale.HARMONIC_MINOR_ASCENDANT);
        harmonicAscendantFragment.fragmentIndex = 1;
        if(index==1){
            harmonicAscendantFragment.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            harmonicAscendantFragment.setCloseListener(closeScaleListener);
        }
        // The upper listener moves harmonicDescendantFragmentDown, read at call time, only when
        // that fragment's moveScaleListener field is set.
        harmonicAscendantFragment.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                if(harmonicDescendantFragmentDown.moveScaleListener!=null) {
                    harmonicDescendantFragmentDown.moveForwardScale(false);
                }
            }

            @Override
            public void onMoveBackwardScale() {
                if(harmonicDescendantFragmentDown.moveScaleListener != null) {
                    harmonicDescendantFragmentDown.moveBackwardScale(false);
                }
            }
        });
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_right, 0);
        ft.replace(R.id.upScaleContainer, harmonicAscendantFragment);
        ft.commit();

        // Created after the upper listener that points at it, which is safe because that listener
        // reads the field only when a move fires.
        harmonicDescendantFragmentDown = ScaleFragment.newInstance(Scale.HARMONIC_MINOR_DESCENDANT);
        harmonicDescendantFragmentDown.fragmentIndex = 2;
        if(index == 2){
            harmonicDescendantFragmentDown.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            harmonicDescendantFragmentDown.setCloseListener(closeScaleListener);
        }
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.setCustomAnimations(R.anim.slide_out_right, 0);
        ft2.replace(R.id.downScaleContainer, harmonicDescendantFragmentDown);
        ft2.commit();
        // Mirrors lower moves onto harmonicAscendantFragment without checking its listener.
        harmonicDescendantFragmentDown.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                harmonicAscendantFragment.moveForwardScale(false);
            }

            @Override
            public void onMoveBackwardScale() {
                harmonicAscendantFragment.moveBackwardScale(false);
            }
        });
        // Resets both harmonic navigation values to 7 only when they differ, e.g. 2 and 7 become 7
        // and 7.
        if(ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.HARMONIC_MINOR_ASCENDANT.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7)!=ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.HARMONIC_MINOR_DESCENDANT.name(), 2,ScalesConfApp.NAVIGATION_INDEX),7)){
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.HARMONIC_MINOR_ASCENDANT.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.HARMONIC_MINOR_DESCENDANT.name(), 2, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.commit();
        }
        // Both slots record the group name HARMONIC_MINOR.
        ScalesConfApp.editor.putString("currentScale1",Scale.HARMONIC_MINOR.name());
        ScalesConfApp.editor.putString("currentScale2",Scale.HARMONIC_MINOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the ascending harmonic scale; slot 1 also replaces the fragment the
     * paired harmonic lower listener moves.
     */
    public void openHarmonicAscendantScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager,int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.HARMONIC_MINOR_ASCENDANT);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            harmonicAscendantFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, harmonicAscendantFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // harmonicAscendantFragmentDown is not read by any listener here.
            harmonicAscendantFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, harmonicAscendantFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.HARMONIC_MINOR_ASCENDANT.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the descending harmonic scale; slot 2 replaces the lower fragment the
     * paired upper listener targets, and its null move listener makes that listener skip it.
     */
    public void openHarmonicDescendantScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.HARMONIC_MINOR_DESCENDANT);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            harmonicDescendantFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, harmonicDescendantFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            harmonicDescendantFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, harmonicDescendantFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.HARMONIC_MINOR_DESCENDANT.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Paired opener for blues: major in the upper slot, minor in the lower, with index choosing
     * which fragment receives helpLesson and the two fragments moving together.
     */
    public void openBluesScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int index){
        bluesMajorFragment = ScaleFragment.newInstance(Scale.BLUES_MAJOR);
        bluesMajorFragment.fragmentIndex = 1;
        if(index==1){
            bluesMajorFragment.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            bluesMajorFragment.setCloseListener(closeScaleListener);
        }
        // Forwards moves to bluesMinorFragmentDown, read when the move fires, only when that
        // fragment has a moveScaleListener.
        bluesMajorFragment.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                if(bluesMinorFragmentDown.moveScaleListener!=null) {
                    bluesMinorFragmentDown.moveForwardScale(false);
                }
            }

            @Override
            public void onMoveBackwardScale() {
                if(bluesMinorFragmentDown.moveScaleListener != null) {
                    bluesMinorFragmentDown.moveBackwardScale(false);
                }
            }
        });
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_right, 0);
        ft.replace(R.id.upScaleContainer, bluesMajorFragment);
        ft.commit();

        // Lower blues fragment; fragmentIndex 2 ties it to the lower slot, matching the slot
        // number in its navigation key below.
        bluesMinorFragmentDown = ScaleFragment.newInstance(Scale.BLUES_MINOR);
        bluesMinorFragmentDown.fragmentIndex = 2;
        if(index == 2){
            bluesMinorFragmentDown.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            bluesMinorFragmentDown.setCloseListener(closeScaleListener);
        }
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.setCustomAnimations(R.anim.slide_out_right, 0);
        ft2.replace(R.id.downScaleContainer, bluesMinorFragmentDown);
        ft2.commit();
        // Mirrors moves onto bluesMajorFragment with no listener check, so it follows any later
        // replacement in that field.
        bluesMinorFragmentDown.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                bluesMajorFragment.moveForwardScale(false);
            }

            @Override
            public void onMoveBackwardScale() {
                bluesMajorFragment.moveBackwardScale(false);
            }
        });
        // Keys such as "BLUES_MINOR-2-" plus NAVIGATION_INDEX are both reset to 7 only when their
        // stored values differ; missing keys read as 7.
        if(ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.BLUES_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7)!=ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.BLUES_MINOR.name(), 2,ScalesConfApp.NAVIGATION_INDEX),7)){
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.BLUES_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.BLUES_MINOR.name(), 2, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.commit();
        }
        // Both slots record the group name BLUES.
        ScalesConfApp.editor.putString("currentScale1",Scale.BLUES.name());
        ScalesConfApp.editor.putString("currentScale2",Scale.BLUES.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for blues major; slot 1 replaces the fragment the paired blues lower
     * listener moves.
     */
    public void  openBluesMajorScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.BLUES_MAJOR);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            bluesMajorFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, bluesMajorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            bluesMajorFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, bluesMajorFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.BLUES_MAJOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for blues minor; slot 2 replaces the lower fragment targeted by the
     * paired upper listener, and the null move listener makes that listener's check skip it.
     */
    public void  openBluesMinorScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.BLUES_MINOR);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            bluesMinorFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, bluesMinorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            bluesMinorFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, bluesMinorFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.BLUES_MINOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Paired opener for pentatonic: major in the upper slot and minor in the lower, built, linked
     * and recorded in the same way as the other four pairs.
     */
    public void  openPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int index){
        pentatonicMajorFragment = ScaleFragment.newInstance(Scale.PENTATONIC_MAJOR);
        pentatonicMajorFragment.fragmentIndex = 1;
        if(index==1){
            pentatonicMajorFragment.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            pentatonicMajorFragment.setCloseListener(closeScaleListener);
        }
        // Forwards moves to pentatonicMinorFragmentDown as it stands at call time, guarded by that
        // fragment's moveScaleListener field.
        pentatonicMajorFragment.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                if(pentatonicMinorFragmentDown.moveScaleListener!=null) {
                    pentatonicMinorFragmentDown.moveForwardScale(false);
                }
            }

            @Override
            public void onMoveBackwardScale() {
                if(pentatonicMinorFragmentDown.moveScaleListener != null) {
                    pentatonicMinorFragmentDown.moveBackwardScale(false);
                }
            }
        });
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_out_right, 0);
        ft.replace(R.id.upScaleContainer, pentatonicMajorFragment);
        ft.commit();

        // Lower pentatonic fragment, created after the listener that refers to it.
        pentatonicMinorFragmentDown = ScaleFragment.newInstance(Scale.PENTATONIC_MINOR);
        pentatonicMinorFragmentDown.fragmentIndex = 2;
        if(index==2){
            pentatonicMinorFragmentDown.setHelpIndex(helpLesson);
        }
        if(closeScaleListener!=null) {
            pentatonicMinorFragmentDown.setCloseListener(closeScaleListener);
        }
        FragmentTransaction ft2 = fragmentManager.beginTransaction();
        ft2.setCustomAnimations(R.anim.slide_out_right, 0);
        ft2.replace(R.id.downScaleContainer, pentatonicMinorFragmentDown);
        ft2.commit();
        // Mirrors lower moves onto pentatonicMajorFragment with no listener check.
        pentatonicMinorFragmentDown.setMoveScaleListener(new MoveScaleListener() {
            @Override
            public void onMoveForwardScale() {
                pentatonicMajorFragment.moveForwardScale(false);
            }

            @Override
            public void onMoveBackwardScale() {
                pentatonicMajorFragment.moveBackwardScale(false);
            }
        });
        // Equal stored values are kept; unequal ones, e.g. 5 and 7, are both set to 7.
        if(ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.PENTATONIC_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7)!=ScalesConfApp.preferences.getInt(String.format("%s-%s-%s", Scale.PENTATONIC_MINOR.name(), 2,ScalesConfApp.NAVIGATION_INDEX),7)){
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.PENTATONIC_MAJOR.name(), 1, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.putInt(String.format("%s-%s-%s", Scale.PENTATONIC_MINOR.name(), 2, ScalesConfApp.NAVIGATION_INDEX),7);
            ScalesConfApp.editor.commit();
        }
        // Both slots record the group name PENTATONIC.
        ScalesConfApp.editor.putString("currentScale1",Scale.PENTATONIC.name());
        ScalesConfApp.editor.putString("currentScale2",Scale.PENTATONIC.name());
        ScalesConfApp.editor.commit();
    }



    /**
     * Single-slot opener for the Ionian mode; the mode openers all follow the same steps and are
     * never linked to another fragment.
     */
    public void  openIonianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.IONIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        // Slot 1 fills ionianFragment and slot 2 fills ionianFragmentDown; any other slot value
        // leaves both fields as they were.
        if(scaleFrameIndex==1){
            ionianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, ionianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            ionianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, ionianFragmentDown);
            ft.commit();
        }

        // The key depends only on the slot, so opening Ionian in slot 1 overwrites whatever scale
        // name "currentScale1" held before, including a paired group name.
        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.IONIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Dorian mode with the same slot rule: 1 is upper, 2 is lower,
     * anything else only writes the preference.
     */
    public void  openDorianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.DORIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            dorianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, dorianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            dorianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, dorianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.DORIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Phrygian mode; its fields are read by nothing else in this class.
     */
    public void  openPhrygianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PHRYGIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            phrygianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, phrygianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            phrygianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, phrygianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PHRYGIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Lydian mode, same steps as the other mode openers.
     */
    public void  openLydianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.LYDIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            lydianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, lydianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            lydianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, lydianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.LYDIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Mixolydian mode, same steps as the other mode openers.
     */
    public void  openMixolydianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.MIXOLYDIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            mixolydianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, mixolydianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            mixolydianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, mixolydianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.MIXOLYDIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Aeolian mode, same steps as the other mode openers.
     */
    public void  openAeolianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.AEOLIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            aeolianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, aeolianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            aeolianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, aeolianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.AEOLIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Locrian mode, same steps as the other mode openers.
     */
    public void  openLocrianScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.LOCRIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            locrianFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, locrianFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            locrianFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, locrianFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.LOCRIAN.name());
        ScalesConfApp.editor.commit();
    }


    /**
     * Single-slot opener for pentatonic major, writing the same upper field the paired pentatonic
     * opener uses.
     */
    public void  openPentatonicMajorScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_MAJOR);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            // Replacing pentatonicMajorFragment means a lower fragment still linked from
            // openPentatonicScaleFragment will now move this unlinked fragment.
            pentatonicMajorFragment = fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, pentatonicMajorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            pentatonicMajorFragmentDown = fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, pentatonicMajorFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_MAJOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for pentatonic minor, the counterpart of
     * openPentatonicMajorScaleFragment.
     */
    public void  openPentatonicMinorScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_MINOR);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            pentatonicMinorFragment = fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, pentatonicMinorFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            // Replaces the lower fragment the paired pentatonic upper listener targets; since this
            // one has a null move listener, that listener's check skips it.
            pentatonicMinorFragmentDown = fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, pentatonicMinorFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_MINOR.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Ionian pentatonic scale; the scale name PENTATONIC_IONIAN is what
     * lands in the slot's preference key.
     */
    public void  openIonianPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_IONIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            ionianPentatonicFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, ionianPentatonicFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            ionianPentatonicFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, ionianPentatonicFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_IONIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Dorian pentatonic scale, same steps as the other single openers.
     */
    public void  openDorianPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_DORIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            dorianPentatonicFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, dorianPentatonicFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            dorianPentatonicFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, dorianPentatonicFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_DORIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Phrygian pentatonic scale, same steps as the other single
     * openers.
     */
    public void  openPhrygianPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_PHRYGIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            phrygianPentatonicFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, phrygianPentatonicFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            phrygianPentatonicFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, phrygianPentatonicFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_PHRYGIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Mixolydian pentatonic scale, same steps as the other single
     * openers.
     */
    public void  openMixolydianPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_MIXOLYDIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            mixolydianPentatonicFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, mixolydianPentatonicFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            mixolydianPentatonicFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, mixolydianPentatonicFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_MIXOLYDIAN.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Single-slot opener for the Aeolian pentatonic scale; as with every single opener, the
     * preference is written even when scaleFrameIndex matches neither slot.
     */
    public void  openAeolianPentatonicScaleFragment(HelpLesson helpLesson, FragmentManager fragmentManager, int scaleFrameIndex){
        ScaleFragment fragment = ScaleFragment.newInstance(Scale.PENTATONIC_AEOLIAN);
        fragment.fragmentIndex = scaleFrameIndex;
        fragment.setHelpIndex(helpLesson);
        if(closeScaleListener!=null) {
            fragment.setCloseListener(closeScaleListener);
        }
        fragment.setMoveScaleListener(null);
        if(scaleFrameIndex==1){
            aeolianPentatonicFragment =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.upScaleContainer, aeolianPentatonicFragment);
            ft.commit();
        }else if(scaleFrameIndex==2){
            aeolianPentatonicFragmentDown =fragment;
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.slide_out_right, 0);
            ft.replace(R.id.downScaleContainer, aeolianPentatonicFragmentDown);
            ft.commit();
        }

        ScalesConfApp.editor.putString("currentScale"+scaleFrameIndex,Scale.PENTATONIC_AEOLIAN.name());
        ScalesConfApp.editor.commit();
    }
}
