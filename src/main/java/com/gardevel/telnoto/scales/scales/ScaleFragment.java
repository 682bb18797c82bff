/*
 * Shows one scale as a Fragment: a row of 13 note images that each play a single note when
 * touched, and a row of rule cells that each play a chord through ChordPlayer. The key comes from
 * a 15-entry navigation array chosen per scale family, and the octave stays between 3 and 5. Each
 * key or octave change asks ScaleHelperViewController for a fresh ScaleConfiguration, which
 * minorScaleConfiguration draws and turns into the rule array. The key index and any changed
 * chords are stored in ScalesConfApp.preferences under keys built from the scale name and
 * fragmentIndex, and loadLastRuleConfiguration reapplies saved chords once the view is built.
 * Lessons run on java.util.Timer tasks that post each step to handler, and every key or octave
 * change stops the running lesson through stopAutoScalePlay.
 */
package com.gardevel.telnoto.scales.scales;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.ScalesConfApp;
import com.gardevel.telnoto.scales.activity.ScaleFragmentCloseListener;
import com.gardevel.telnoto.scales.audio.ChordControllerHelper;
import com.gardevel.telnoto.scales.audio.ChordPlayer;
import com.gardevel.telnoto.scales.audio.types.NoteSound;
import com.gardevel.telnoto.scales.model.RuleNote;
import com.gardevel.telnoto.scales.model.Scale;
import com.gardevel.telnoto.scales.model.ScaleNote;
import com.gardevel.telnoto.scales.model.help.HelpLesson;
import com.gardevel.telnoto.scales.scales.chord_expansion.ChordRow;
import com.gardevel.telnoto.scales.utils.DrawableNoteResources;
import com.gardevel.telnoto.scales.utils.RockwellTextView;

import java.util.Timer;
import java.util.TimerTask;

import org.puredata.core.PdBase;

/**
 * Keeps the scale's view state in fields shared by the touch listeners, the lesson timer tasks and
 * the public methods other components call, such as changeChordExpansion, setInversion and the
 * move methods.
 */
public class ScaleFragment extends Fragment {

    //views
    private View content;

    /**
     * Filled by confMinor with the views note1 to note13; index i always shows
     * currentConfiguration.scale[i], so the configuration must supply at least 13 notes.
     */
    ImageView[] scaleNotes;
    /**
     * Index i pairs with rule[i] and with the views named gradeRule{i+1}, gradeRuleTone{i+1} and
     * gradeSpace{i+1}, which are looked up by name in several methods.
     */
    CustomChordLinearLayout[] ruleNotes;

    /**
     * Passed to every getScaleConfiguration call so the controller can update it for the new key.
     */
    ImageView keyNote;

    /**
     * Touches here go to keyScaleDetector, which forwards gestures to KeyGestureListener.
     */
    FrameLayout signatureFrame;
    /**
     * Shows the pause image while a lesson runs and the play image once it stops; hidden when no
     * lesson is set.
     */
    ImageView playLessonButton;
    /**
     * Hidden while a lesson is active, shown again when the lesson is closed or when navigation
     * lands on index 7.
     */
    ImageView slideGuide;

    private ImageView helpButton;
    private ImageView restoreRule;
    private LinearLayout restoreLessonButton;
    private ImageView nextScaleButton;
    private ImageView backScaleButton;
    private ImageView closeScaleButton;
    private ImageView plusOctaveButton;
    private ImageView minusOctaveButton;

    private Scale scaleTypeSelected;
    /**
     * One RuleNote per rule cell; replaced wholesale by minorRuleConfiguration and by
     * loadLastRuleConfiguration, and serialized as a whole by saveMinorRuleConfiguration.
     */
    RuleNote[] rule;
    private Gson gson;
    private ScaleFragment fragment;

    /**
     * Fifteen keys for the selected scale family; indexNavigation picks the one in use and both
     * move methods wrap around its ends.
     */
    private NoteSound[] navigation;
    /**
     * Persisted after every move; values below 7 are passed to ChordPlayer.createChord as
     * isLowerHalfScale = true.
     */
    private int indexNavigation;

    private TextView currentOctaveTextView;
    /**
     * Part of every preference key and handed to the close listener; it has to be set before
     * onCreateView runs, because confNavigation and loadLastRuleConfiguration read it there.
     */
    public int fragmentIndex = 0;

    private GestureDetectorCompat keyScaleDetector;

    //audioComponents
    private ChordPlayer chordPlayer;
    /**
     * True from the moment configureHelp starts a lesson until a sequence ends or
     * stopAutoScalePlay runs; the play button uses it to choose between stopping and restarting.
     */
    boolean isPlaying = false;
    /**
     * Timer tasks run on the Timer's own thread, so every view change and sound call is posted
     * through this handler, which belongs to the thread that created the fragment.
     */
    Handler handler = new Handler();
    /**
     * Holds only the latest lesson timer; each play method replaces it and stopAutoScalePlay
     * cancels whichever one it holds.
     */
    Timer timer;

    /**
     * Current key and octave as scale notes; replaced on every key or octave change before the
     * views are redrawn from it.
     */
    ScaleConfiguration currentConfiguration;

    Context myContext;
    ProgressDialog progress;

    /**
     * Kept between 3 and 5 by plusOctave and minusOctave, and shown as "C" plus the number, for
     * example "C4".
     */
    public int currentOctave = 4;
    /**
     * Null means no lesson; configureHelp dispatches on this value, and the close-lesson button
     * sets it back to null.
     */
    HelpLesson currentHelpLesson;
    ScaleFragmentCloseListener closeListener;
    /**
     * Told about moves only when the move method receives sendNotify = true.
     */
    public MoveScaleListener moveScaleListener;

    ScaleHelperViewController scaleViewController;

    /**
     * Created in onCreateView because it needs the inflated content; it supplies the rule cell
     * views and the starting RuleNote array.
     */
    private ChordControllerHelper chordControllerHelper;

    /**
     * Stores the scale as its enum ordinal under "FRAGMENT_SCALE"; onCreate maps it back with
     * Scale.values(), so the ordinal order of Scale decides which scale a stored argument means.
     */
    public static final ScaleFragment newInstance(Scale scaleType) {
        ScaleFragment fragment = new ScaleFragment();
        Bundle bdl = new Bundle(1);
        bdl.putInt("FRAGMENT_SCALE", scaleType.ordinal());
        fragment.setArguments(bdl);
        return fragment;
    }

    /**
     * Reads the scale chosen by newInstance; a fragment built without those arguments gets null
     * from getArguments() and fails here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int scaleOrdinal = getArguments().getInt("FRAGMENT_SCALE");
        scaleTypeSelected = Scale.values()[scaleOrdinal];

        myContext = getActivity();

        //init audio components
        chordPlayer = ChordPlayer.getInstance();

        // Built once per fragment for the selected scale and later asked for a configuration per
        // key and octave.
        scaleViewController = new ScaleHelperViewController(scaleTypeSelected);
    }

    /**
     * Builds the view in a fixed order: views first, then note slots, rule cells and navigation,
     * then the configuration that needs navigation, then drawing, saved chords, the octave label,
     * listeners and the lesson.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        content = inflater.inflate(R.layout.general_scale_view, container, false);

        RockwellTextView bottomText = (RockwellTextView) content.findViewById(R.id.bottomText);
        // Scale types with no case here keep whatever text the layout gives bottomText.
        switch (scaleTypeSelected) {
            case NATURAL_MINOR:
                bottomText.setText(R.string.natural_minor_scale_title);
                break;
            case MELODIC_MINOR_ASCENDANT:
                bottomText.setText(R.string.melodic_minor_scale_ascendant);
                break;
            case MELODIC_MINOR_DESCENDANT:
                bottomText.setText(R.string.melodic_minor_scale_descendant);
                break;
            case HARMONIC_MINOR_ASCENDANT:
                bottomText.setText(R.string.harmonic_minor_scale_ascendant);
                break;
            case HARMONIC_MINOR_DESCENDANT:
                bottomText.setText(R.string.harmonic_minor_scale_descendant);
                break;
            case NATURAL_MAJOR:
                bottomText.setText(R.string.natural_major_scale_title);
                break;
            case BLUES_MAJOR:
                bottomText.setText(R.string.blues_major_scale_title);
                break;
            case BLUES_MINOR:
                bottomText.setText(R.string.blues_minor_scale_title);
                break;
            case PENTATONIC_MAJOR:
                bottomText.setText(R.string.pentatonic_major_scale_title);
                break;
            case PENTATONIC_MINOR:
                bottomText.setText(R.string.pentatonic_minor_scale_title);
                break;
            case DORIAN:
                bottomText.setText(R.string.dorian_scale);
                break;
            case PHRYGIAN:
                bottomText.setText(R.string.phrygian_scale);
                break;
            case MIXOLYDIAN:
                bottomText.setText(R.string.mixolydian_scale);
                break;
            case LYDIAN:
                bottomText.setText(R.string.lydian_scale);
                break;
            case LOCRIAN:
                bottomText.setText(R.string.locrian_scale);
                break;
            case AEOLIAN:
                bottomText.setText(R.string.aeolian_scale);
                break;
            case IONIAN:
                bottomText.setText(R.string.ionian_scale);
                break;
            case PENTATONIC_DORIAN:
                bottomText.setText(R.string.dorian_pentatonic_scale);
                break;
            case PENTATONIC_AEOLIAN:
                bottomText.setText(R.string.aeolian_pentatonic_scale);
                break;
            case PENTATONIC_IONIAN:
                bottomText.setText(R.string.ionian_pentatonic_scale);
                break;
            case PENTATONIC_MIXOLYDIAN:
                bottomText.setText(R.string.mixolydian_pentatonic_scale);
                break;
            case PENTATONIC_PHRYGIAN:
                bottomText.setText(R.string.phrygian_pentatonic_scale);
                break;
        }
        gson = new Gson();
        fragment = this;

        keyNote = (ImageView) content.findViewById(R.id.scaleKey);
        signatureFrame = (FrameLayout) content.findViewById(R.id.signatureFrame);
        playLessonButton = (ImageView) content.findViewById(R.id.play);
        // The view with id nextScale is held as backScaleButton and calls moveBackwardScale, and
        // the view with id backScale calls moveForwardScale; the pairing is by view, so swapping
        // ids swaps the buttons' effect.
        backScaleButton = (ImageView) content.findViewById(R.id.nextScale);
        nextScaleButton = (ImageView) content.findViewById(R.id.backScale);
        slideGuide = (ImageView) content.findViewById(R.id.slide);
        helpButton = (ImageView) content.findViewById(R.id.buttonHelp);
        restoreRule = (ImageView) content.findViewById(R.id.buttonRestoreRule);
        restoreLessonButton = (LinearLayout) content.findViewById(R.id.buttonCloseLesson);
        // Both start hidden; configureHelp shows the lesson button and a saved or changed chord
        // shows the restore button.
        restoreLessonButton.setVisibility(View.GONE);
        restoreRule.setVisibility(View.GONE);
        currentOctaveTextView = (TextView) content.findViewById(R.id.currentOctave);
        plusOctaveButton = (ImageView) content.findViewById(R.id.plusOctaveButton);
        minusOctaveButton = (ImageView) content.findViewById(R.id.minusOctaveButton);
        closeScaleButton = (ImageView) content.findViewById(R.id.closeScaleButton);


        // Uses myContext, so it depends on onCreate having set it from getActivity().
        keyScaleDetector = new GestureDetectorCompat(myContext, new KeyGestureListener(this));

        progress = new ProgressDialog(myContext);
        progress.setTitle("Loading sound configuration");
        progress.setMessage("please wait........");
        progress.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progress.setIndeterminate(true);

        // Must come before confMinorRule, which asks this helper for the rule cell views.
        chordControllerHelper = new ChordControllerHelper(scaleTypeSelected, content);

        // confMinor and confMinorRule fill scaleNotes and ruleNotes, and confNavigation fills
        // navigation; getScaleConfiguration below indexes navigation and minorScaleConfiguration
        // uses all three, so this order cannot change.
        confMinor();
        confMinorRule();
        confNavigation();
        currentConfiguration = new ScaleConfiguration();
        currentConfiguration = scaleViewController.getScaleConfiguration(navigation[indexNavigation], keyNote,
                currentOctave, indexNavigation);
        // Runs after minorScaleConfiguration, so a saved rule replaces the one from
        // chordControllerHelper.
        minorScaleConfiguration();
        loadLastRuleConfiguration();
        // For the default octave 4 this shows "C4".
        currentOctaveTextView.setText(String.format("C%s", String.valueOf(currentOctave)));
        buttonConfiguration();
        // With no lesson set this only hides the play button; with a lesson set by setHelpIndex
        // beforehand, the lesson starts as soon as the view is built.
        configureHelp();
        return content;
    }

    /**
     * Restores the saved key index, defaulting to 7, from a key such as "DORIAN-0-" plus
     * ScalesConfApp.NAVIGATION_INDEX, then picks the 15-key array for the scale family; every
     * scale type shown in this fragment needs a case here, since onCreateView indexes navigation
     * right after.
     */
    private void confNavigation() {
        indexNavigation = ScalesConfApp.preferences.getInt(String.format("%s-%s-%s",
                scaleTypeSelected.name(), fragmentIndex, ScalesConfApp.NAVIGATION_INDEX), 7);
        // In each array neighbouring entries are a fifth apart, and index 7 holds C for the major
        // group, A for the minor group, D for the Dorian pair, E for the Phrygian pair, G for the
        // Mixolydian pair, F for Lydian and B for Locrian.
        switch (scaleTypeSelected) {
            case NATURAL_MAJOR:
            case BLUES_MAJOR:
            case IONIAN:
            case PENTATONIC_IONIAN:
            case PENTATONIC_MAJOR:
                navigation = new NoteSound[]{
                        NoteSound.Cs, NoteSound.Fs, NoteSound.B, NoteSound.E, NoteSound.A,
                        NoteSound.D, NoteSound.G, NoteSound.C, NoteSound.F, NoteSound.Bb,
                        NoteSound.Eb, NoteSound.Ab, NoteSound.Db, NoteSound.Gb, NoteSound.Cb};
                break;
            case NATURAL_MINOR:
            case HARMONIC_MINOR_ASCENDANT:
            case HARMONIC_MINOR_DESCENDANT:
            case MELODIC_MINOR_ASCENDANT:
            case MELODIC_MINOR_DESCENDANT:
            case BLUES_MINOR:
            case AEOLIAN:
            case PENTATONIC_AEOLIAN:
            case PENTATONIC_MINOR:
                navigation = new NoteSound[]{
                        NoteSound.As, NoteSound.Ds, NoteSound.Gs, NoteSound.Cs, NoteSound.Fs,
                        NoteSound.B, NoteSound.E, NoteSound.A, NoteSound.D, NoteSound.G,
                        NoteSound.C, NoteSound.F, NoteSound.Bb, NoteSound.Eb, NoteSound.Ab};
                break;
            case DORIAN:
            case PENTATONIC_DORIAN:
                navigation = new NoteSound[]{
                        NoteSound.Ds, NoteSound.Gs, NoteSound.Cs, NoteSound.Fs, NoteSound.B,
                        NoteSound.E, NoteSound.A, NoteSound.D, NoteSound.G, NoteSound.C,
                        NoteSound.F, NoteSound.Bb, NoteSound.Eb, NoteSound.Ab, NoteSound.Db};
                break;
            case PHRYGIAN:
            case PENTATONIC_PHRYGIAN:
                navigation = new NoteSound[]{
                        NoteSound.Es, NoteSound.As, NoteSound.Ds, NoteSound.Gs, NoteSound.Cs,
                        NoteSound.Fs, NoteSound.B, NoteSound.E, NoteSound.A, NoteSound.D,
                        NoteSound.G, NoteSound.C, NoteSound.F, NoteSound.Bb, NoteSound.Eb};
                break;
            case MIXOLYDIAN:
            case PENTATONIC_MIXOLYDIAN:
                navigation = new NoteSound[]{
                        NoteSound.Gs, NoteSound.Cs, NoteSound.Fs, NoteSound.B, NoteSound.E,
                        NoteSound.A, NoteSound.D, NoteSound.G, NoteSound.C, NoteSound.F,
                        NoteSound.Bb, NoteSound.Eb, NoteSound.Ab, NoteSound.Db, NoteSound.Gb};
                break;
            case LYDIAN:
                navigation = new NoteSound[]{
                        NoteSound.Fs, NoteSound.B, NoteSound.E, NoteSound.A, NoteSound.D,
                        NoteSound.G, NoteSound.C, NoteSound.F, NoteSound.Bb, NoteSound.Eb,
                        NoteSound.Ab, NoteSound.Db, NoteSound.Gb, NoteSound.Cb, NoteSound.Fb};
                break;
            case LOCRIAN:
                navigation = new NoteSound[]{
                        NoteSound.Bs, NoteSound.Es, NoteSound.As, NoteSound.Ds, NoteSound.Gs,
                        NoteSound.Cs, NoteSound.Fs, NoteSound.B, NoteSound.E, NoteSound.A,
                        NoteSound.D, NoteSound.G, NoteSound.C, NoteSound.F, NoteSound.Bb};
                break;
        }
    }

    /**
     * Wires every button once per view; the close, octave, close-lesson and navigation paths stop
     * any running lesson before changing state.
     */
    private void buttonConfiguration() {

        helpButton.setOnClickListener(new View.OnClickListener() {

            // One helper per help button, kept for all of its clicks.
            LessonsFragmentHelper lessonsFragmentHelper = new LessonsFragmentHelper();

            @Override
            public void onClick(View v) {
                lessonsFragmentHelper.onClickLesson(getFragmentManager(), scaleTypeSelected, fragmentIndex);
            }
        });

        closeScaleButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stopAutoScalePlay();
                // The close request is passed on only when a listener has been set with
                // setCloseListener.
                if (closeListener != null) {
                    closeListener.onCloseScaleFramgent(fragmentIndex);
                }
            }
        });

        plusOctaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stopAutoScalePlay();
                plusOctave();
            }
        });

        minusOctaveButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stopAutoScalePlay();
                minusOctave();
            }
        });

        restoreRule.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                resetRule();
            }
        });
        // Leaves lesson mode: clears the highlighting, nulls the lesson so later configureHelp
        // calls do nothing, and brings back the slide guide.
        restoreLessonButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                stopAutoScalePlay();
                cleanHelp();
                currentHelpLesson = null;
                restoreLessonButton.setVisibility(View.GONE);
                playLessonButton.setVisibility(View.GONE);
                slideGuide.setVisibility(View.VISIBLE);
            }
        });

        // Passes true so moveScaleListener hears of the move; calling with false moves this
        // fragment without notifying anyone.
        backScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveBackwardScale(true);
            }
        });

        nextScaleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moveForwardScale(true);
            }
        });

        // While a lesson plays this stops it; otherwise configureHelp starts the current lesson
        // again from its first step.
        playLessonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPlaying) {
                    stopAutoScalePlay();
                } else {
                    configureHelp();
                }
            }
        });

        // performClick keeps click handling and accessibility in step; the detector's return value
        // tells the framework whether this gesture is consumed.
        signatureFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.performClick();
                return keyScaleDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Fixed 13 slots; minorScaleConfiguration indexes currentConfiguration.scale with the same
     * indices, and stopAutoScalePlay indexes these slots by the scale's length, so the
     * configuration has to hold exactly 13 notes.
     */
    public void confMinor() {

        scaleNotes = new ImageView[13];
        scaleNotes[0] = (ImageView) content.findViewById(R.id.note1);
        scaleNotes[1] = (ImageView) content.findViewById(R.id.note2);
        scaleNotes[2] = (ImageView) content.findViewById(R.id.note3);
        scaleNotes[3] = (ImageView) content.findViewById(R.id.note4);
        scaleNotes[4] = (ImageView) content.findViewById(R.id.note5);
        scaleNotes[5] = (ImageView) content.findViewById(R.id.note6);
        scaleNotes[6] = (ImageView) content.findViewById(R.id.note7);
        scaleNotes[7] = (ImageView) content.findViewById(R.id.note8);
        scaleNotes[8] = (ImageView) content.findViewById(R.id.note9);
        scaleNotes[9] = (ImageView) content.findViewById(R.id.note10);
        scaleNotes[10] = (ImageView) content.findViewById(R.id.note11);
        scaleNotes[11] = (ImageView) content.findViewById(R.id.note12);
        scaleNotes[12] = (ImageView) content.findViewById(R.id.note13);
    }

    public void confMinorRule() {
        ruleNotes = chordControllerHelper.getRuleUIConfiguration();
    }

    /**
     * Draws currentConfiguration.scale onto the 13 note views and then rebuilds the rule from the
     * same array; for the two descending types it first reverses that array in place, so it must
     * run once per fresh configuration, because a second run would reverse it back.
     */
    public void minorScaleConfiguration() {
        final ScaleNote[] minorScale = currentConfiguration.scale;

        if (scaleTypeSelected == Scale.HARMONIC_MINOR_DESCENDANT ||
                scaleTypeSelected == Scale.MELODIC_MINOR_DESCENDANT) {

            // With 13 notes size is 12, so the swaps are (0,12), (1,11) through (5,7) and index 6
            // stays in place.
            int size = minorScale.length - 1;
            for (int i = 0, j = size; i < j; i++, j--) {
                ScaleNote temp = minorScale[i];
                minorScale[i] = minorScale[j];
                minorScale[j] = temp;
            }
        }

        // Each listener captures its own ScaleNote, so a touch plays the note shown when the
        // listener was set, and only ACTION_DOWN plays, giving one note per touch.
        for (int i = 0; i < scaleNotes.length; i++) {

            ImageView imageView = scaleNotes[i];
            final ScaleNote minorScaleNote = minorScale[i];

            DrawableNoteResources drawableNoteResources = new DrawableNoteResources(minorScaleNote);
            imageView.setImageResource(drawableNoteResources.drawableSource);
            imageView.setBackgroundResource(drawableNoteResources.background);
            imageView.getLayoutParams().height = drawableNoteResources.height;
            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.performClick();
                        playSingleNote(minorScaleNote);
                    }
                    return false;
                }
            });
        }
        // Receives the possibly reversed array, so the rule follows the drawn order.
        minorRuleConfiguration(minorScale);
    }

    /**
     * Takes a fresh RuleNote array from the helper, copies sound, position and scale type from
     * scale[i] into each entry, and draws the two image slots of each cell; ruleNotes.length sets
     * the loop, so rule and scale must each be at least that long.
     */
    public void minorRuleConfiguration(final ScaleNote[] scale) {

        rule = chordControllerHelper.getRuleNoteConfiguration(scale, myContext);

        for (int i = 0; i < ruleNotes.length; i++) {
            final CustomChordLinearLayout imageView = ruleNotes[i];
            // The listener plays rule[note.position] looked up at touch time, so after
            // loadLastRuleConfiguration or resetRule replace the rule array a touch plays the new
            // entry at that position.
            final RuleNote note = rule[i];
            //set sound to rule
            rule[i].sound = scale[i].noteSound;
            rule[i].position = i;
            rule[i].scale = scaleTypeSelected;

            // isChord reads the flags as they stand before chordsOutsideRule runs at the end of
            // this method, so on the first call only flags set elsewhere take effect here.
            if (imageView.isChord()) {
                // Views are found by name, for example "gradeRuleTone3" for i = 2; the layout
                // needs gradeRuleTone, gradeRule and gradeSpace views for every rule index, since
                // a missing name gives id 0 and findViewById returns null.
                ImageView chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRuleTone", i + 1), "id"));
                chordImageView.setImageResource(R.drawable.grade_space);
                chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRule", i + 1), "id"));

                chordImageView.setImageResource(rule[i].drawableGradeTone);
                ImageView gradSpace = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeSpace", i + 1), "id"));
                gradSpace.setVisibility(View.VISIBLE);
            } else if (imageView.isBlues()) {
                ImageView chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRuleTone", i + 1), "id"));
                chordImageView.setImageResource(rule[i].newDrawableGradeTone);
                chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRule", i + 1), "id"));
                chordImageView.setImageResource(R.drawable.blues_note);
            } else {
                ImageView chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRuleTone", i + 1), "id"));
                chordImageView.setImageResource(rule[i].newDrawableGradeTone);
                chordImageView = (ImageView) content.findViewById(
                        getResourceId(String.format("%s%d", "gradeRule", i + 1), "id"));
                chordImageView.setImageResource(rule[i].drawableGradeTone);
            }

            imageView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.performClick();
                        playRuleNote(rule[note.position]);
                    }
                    return false;
                }
            });
        }
        // Runs after the loop, so the flags it sets apply to loadLastRuleConfiguration,
        // changeChordExpansion and later redraws.
        chordsOutsideRule();
    }

    /**
     * Marks two rule cells as chords for certain scale ordinals; each pair is six cells apart, for
     * example ordinal 23 gives cells 3 and 9, and ordinals without a case leave every flag as it
     * was, since this code only ever sets flags to true.
     */
    private void chordsOutsideRule() {
        // cases are Scale ordinals
        switch (scaleTypeSelected.ordinal()) {
            case 10:
            case 20:
            case 22:
                ruleNotes[5].setIsChord(true);
                ruleNotes[11].setIsChord(true);
                break;
            case 11:
            case 21:
            case 26:
                ruleNotes[2].setIsChord(true);
                ruleNotes[8].setIsChord(true);
                break;
            case 23:
                ruleNotes[3].setIsChord(true);
                ruleNotes[9].setIsChord(true);
                break;
            case 24:
                ruleNotes[1].setIsChord(true);
                ruleNotes[7].setIsChord(true);
                break;
            case 25:
                ruleNotes[4].setIsChord(true);
                ruleNotes[10].setIsChord(true);
                break;
        }
    }

    /**
     * Looks a resource id up by name in the app's package; getIdentifier returns 0 when no
     * resource has that name, and -1 comes back only if the lookup throws.
     */
    private int getResourceId(String videoname, String type) {
        try {
            String packageName = myContext.getPackageName();
            return myContext.getResources().getIdentifier(videoname, type, packageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Replaces the rule with the array saved under "<SCALE>-<fragmentIndex>", for example
     * "LOCRIAN-0"; with nothing saved the rule from minorScaleConfiguration stays in place.
     */
    private void loadLastRuleConfiguration() {
        String saveRuleString = ScalesConfApp.preferences.getString(String.format("%s-%s",
                scaleTypeSelected.name(), fragmentIndex), null);
        if (saveRuleString != null) {
            // Position, scale, tone, inversion and both drawables come from the saved JSON; the
            // loop then runs over the saved length, which must not exceed the scale and ruleNotes
            // lengths.
            rule = gson.fromJson(saveRuleString, RuleNote[].class);
            final ScaleNote[] scale = currentConfiguration.scale;
            for (int i = 0; i < rule.length; i++) {
                RuleNote note = rule[i];
                // Only the chosen chords come from storage; the pitch follows the current key and
                // octave.
                note.sound = scale[i].noteSound;
                note.octave = scale[i].octave;
                // A non-zero newDrawableGradeTone marks a cell whose chord was changed, and only
                // those cells are redrawn; chord cells take the new tone in the gradeRule slot,
                // the same slot changeChordExpansion uses for them.
                if (note.newDrawableGradeTone != 0) {
                    if (ruleNotes[i].isChord()) {
                        ImageView tone = (ImageView) content.findViewById(
                                getResourceId(String.format("%s%d", "gradeRule", i + 1), "id"));
                        tone.setImageResource(note.newDrawableGradeTone);
                    } else {
                        ImageView tone = (ImageView) content.findViewById(
                                getResourceId(String.format("%s%d", "gradeRuleTone", i + 1), "id"));
                        tone.setImageResource(note.newDrawableGradeTone);
                        ImageView basic = (ImageView) content.findViewById(
                                getResourceId(String.format("%s%d", "gradeRule", i + 1), "id"));
                        basic.setImageResource(note.drawableGradeTone);
                    }
                    // Any changed cell makes the restore button visible.
                    restoreRule.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Drops the saved chords, rebuilds the rule from the current scale, flips every cell and
     * zeroes every inversion; SharedPreferences treats putString with null as a removal, so the
     * next loadLastRuleConfiguration finds nothing.
     */
    public void resetRule() {
        ScalesConfApp.editor.putString(String.format("%s-%s", scaleTypeSelected.name(), fragmentIndex), null);
        ScalesConfApp.editor.commit();
        // rule is rebuilt by minorRuleConfiguration below. The loop that follows depends on that
        // call having assigned a new array.
        rule = null;
        minorRuleConfiguration(currentConfiguration.scale);
        for (int i = 0; i < rule.length; i++) {
            ScalesConfApp.flipGradeAnimation(ruleNotes[i]);
            rule[i].inversion = 0;
        }
        restoreRule.setVisibility(View.GONE);
    }

    /**
     * Serializes the whole rule array, including tone, inversion and new drawables, under
     * "<SCALE>-<fragmentIndex>"; commit writes synchronously on the calling thread.
     */
    private void saveMinorRuleConfiguration() {
        String saveRuleString = gson.toJson(rule);
        ScalesConfApp.editor.putString(String.format("%s-%s", scaleTypeSelected.name(), fragmentIndex), saveRuleString);
        ScalesConfApp.editor.commit();
    }

    /**
     * Applies a chord chosen in a ChordRow to the first rule entry whose grade equals the row's
     * grade, redraws that cell, optionally plays it and saves the rule. For example, if
     * rule[3].grade matches, chordPositionRule becomes 3 and the image goes into gradeRule4 when
     * cell 3 is a chord, or gradeRuleTone4 otherwise. With no matching grade, chordPositionRule
     * keeps its earlier value and nothing is saved.
     */
    public void changeChordExpansion(ChordRow row, boolean playChord) {

        for (int i = 0; i < rule.length; i++) {
            if (rule[i].grade.equals(row.getGrade())) {
                row.chordPositionRule = i;
                break;
            }
        }

        ImageView chordImageView = (ImageView) content.findViewById(
                getResourceId(String.format("%s%d", "gradeRuleTone", row.chordPositionRule + 1), "id"));

        // Chord cells show the chosen tone in the gradeRule slot and other cells in the
        // gradeRuleTone slot, matching how loadLastRuleConfiguration redraws saved cells.
        chordImageView = ruleNotes[row.chordPositionRule].isChord() ? (ImageView) content.findViewById(
                getResourceId(String.format("%s%d", "gradeRule", row.chordPositionRule + 1), "id"))
                : chordImageView;
        chordImageView.setImageResource(row.getScaleToneDrawableID());

        for (int i = 0; i < rule.length; i++) {
            if (rule[i].grade.equals(row.getGrade())) {
                rule[i].tone = row.getScaleTone();
                rule[i].newDrawableGradeTone = row.getScaleToneDrawableID();
                ScalesConfApp.flipGradeAnimation(ruleNotes[i]);
                // Lessons pass false because their timer plays the chord itself on the same step.
                if (playChord) {
                    playRuleNote(rule[i]);
                }
                restoreRule.setVisibility(View.VISIBLE);
                // Saving here means chords a lesson changes stay stored after the lesson ends,
                // until resetRule removes them.
                saveMinorRuleConfiguration();
                return;
            }
        }
    }

    /**
     * Plays one scale note at the note's own octave through the shared ChordPlayer instance, the
     * same object the chordPlayer field holds.
     */
    private void playSingleNote(ScaleNote scaleNote) {
        NoteSound notesound = scaleNote.noteSound;
        int octave = scaleNote.octave;

        Log.i("PlayNote", String.format("%s%s%s", "playNote", notesound.name(), octave));
        ChordPlayer.getInstance().playSingleNote(notesound, octave, "", 10);
    }

    /**
     * Stamps this fragment's index onto the note before playing; with the default index 7
     * isLowerHalfScale is false, and with index 3 it is true.
     */
    private void playRuleNote(RuleNote ruleNote) {

        ruleNote.fragmentIndex = fragmentIndex;
        boolean isLowerHalfScale = indexNavigation < 7;

        chordPlayer.createChord(isLowerHalfScale, ruleNote, ruleNote.octave);
    }

    public void endChord() {
        PdBase.sendBang("endchord");
    }

    /**
     * Steps the key index down by one and wraps, so 0 becomes 14; then it loads the new
     * configuration, notifies, persists the index, stops any lesson, redraws and restarts the
     * current lesson, if any, in the new key.
     */
    public void moveForwardScale(boolean sendNotify) {

        indexNavigation--;

        if (indexNavigation > navigation.length - 1) {
            indexNavigation = 0;
        } else if (indexNavigation < 0) {
            indexNavigation = navigation.length - 1;
        }
        // Reaching the default index 7 brings the slide guide back.
        if (indexNavigation == 7) {
            slideGuide.setVisibility(View.VISIBLE);
        }
        currentConfiguration = scaleViewController.getScaleConfiguration(navigation[indexNavigation],
                keyNote, currentOctave, indexNavigation);

        if(moveScaleListener != null && sendNotify){
            moveScaleListener.onMoveForwardScale();
        }
        //update current navigation index
        ScalesConfApp.editor.putInt(String.format("%s-%s-%s", scaleTypeSelected.name(),
                fragmentIndex, ScalesConfApp.NAVIGATION_INDEX), indexNavigation);
        ScalesConfApp.editor.commit();

        stopAutoScalePlay();
        minorScaleConfiguration();
        configureHelp();
    }

    /**
     * Mirror of moveForwardScale that steps the index up, so 14 wraps to 0.
     */
    public void moveBackwardScale(boolean sendNotify) {

        indexNavigation++;
        if (indexNavigation > navigation.length - 1) {
            indexNavigation = 0;
        } else if (indexNavigation < 0) {
            indexNavigation = navigation.length - 1;
        }
        if (indexNavigation == 7) {
            slideGuide.setVisibility(View.VISIBLE);
        }
        currentConfiguration = scaleViewController.getScaleConfiguration(navigation[indexNavigation],
                keyNote, currentOctave, indexNavigation);

        if(moveScaleListener != null && sendNotify){
            moveScaleListener.onMoveBackwardScale();
        }
        //update current navigation index
        ScalesConfApp.editor.putInt(String.format("%s-%s-%s", scaleTypeSelected.name(),
                fragmentIndex, ScalesConfApp.NAVIGATION_INDEX), indexNavigation);
        ScalesConfApp.editor.commit();

        stopAutoScalePlay();
        minorScaleConfiguration();
        configureHelp();
    }

    /**
     * Raises the octave by one up to 5; at 5 it returns at once without redrawing or stopping
     * anything. From 4 it loads octave 5, redraws and shows "C5".
     */
    private void plusOctave() {
        if (currentOctave < 5) {
            currentOctave += 1;
        } else {
            return;
        }
        currentConfiguration = scaleViewController.getScaleConfiguration(navigation[indexNavigation],
                keyNote, currentOctave, indexNavigation);
        minorScaleConfiguration();
        // A running lesson is stopped after the redraw here; the octave button listener has
        // already stopped it before calling this method.
        stopAutoScalePlay();
        currentOctaveTextView.setText(String.format("C%s", String.valueOf(currentOctave)));
    }

    /**
     * Lowers the octave by one down to 3; at 3 it returns at once. From 4 it loads octave 3,
     * redraws and shows "C3".
     */
    private void minusOctave() {
        if (currentOctave > 3) {
            currentOctave -= 1;
        } else {
            return;
        }
        currentConfiguration = scaleViewController.getScaleConfiguration(navigation[indexNavigation],
                keyNote, currentOctave, indexNavigation);
        minorScaleConfiguration();
        stopAutoScalePlay();
        currentOctaveTextView.setText(String.format("C%s", String.valueOf(currentOctave)));
    }

    /**
     * Clears the selected state that lessons use for highlighting; the pressed state used for
     * playback steps is cleared by the timer tasks and stopAutoScalePlay.
     */
    private void cleanHelp() {
        //scale
        for (int i = 0; i < scaleNotes.length; i++) {
            scaleNotes[i].setSelected(false);
        }
        //rule
        for (int j = 0; j < ruleNotes.length; j++) {
            ruleNotes[j].setSelected(false);
        }
    }

    /**
     * Starts the current lesson: the play button is hidden first so it stays hidden when no lesson
     * is set, and otherwise the lesson UI is shown, the matching steps are fetched from
     * LessonsFragmentHelper and a timer or a static highlight is started. The lesson name is then
     * stored under "<SCALE>-" plus ScalesConfApp.CURRENT_LESSON.
     */
    private void configureHelp() {
        playLessonButton.setVisibility(View.GONE);
        if (currentHelpLesson == null) {
            return;
        }
        // Set before any step runs; SIGNATURE starts no timer, so for it isPlaying stays true
        // until stopAutoScalePlay.
        isPlaying = true;
        slideGuide.setVisibility(View.GONE);
        playLessonButton.setVisibility(View.VISIBLE);
        restoreLessonButton.setVisibility(View.VISIBLE);
        playLessonButton.setImageResource(R.drawable.pause);
        LessonsFragmentHelper lessonsFragmentHelper = new LessonsFragmentHelper();

        switch (currentHelpLesson) {
            case SCALE_DEFINITION:
                lessonsFragmentHelper.scalesLesson(scaleTypeSelected, scaleNotes);
                onPlayScale();
                break;
            case GRADE_ONE:
                playRuleLesson(lessonsFragmentHelper.grade_ONE(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_TWO:
                playRuleLesson(lessonsFragmentHelper.grade_Two(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_THREE:
                playRuleLesson(lessonsFragmentHelper.grade_Three(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_FOUR:
                playRuleLesson(lessonsFragmentHelper.grade_FOUR(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_FIVE:
                playRuleLesson(lessonsFragmentHelper.grade_FIVE(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_SIX:
                playRuleLesson(lessonsFragmentHelper.grade_SIX(scaleTypeSelected, ruleNotes), null);
                break;
            case GRADE_SEVEN:
                playRuleLesson(lessonsFragmentHelper.grade_SEVEN(scaleTypeSelected, ruleNotes), null);
                break;

            case INTERVAL_UNISON:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_UNISON(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MINOR2:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MINOR2(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MAJOR2:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MAJOR2(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MINOR3:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MINOR3(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MAJOR3:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MAJOR3(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_PERFECT4:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_PERFECT4(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_DIM5:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_DIM5(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_PERFECT5:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_PERFECT5(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MINOR6:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MINOR6(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MAJOR6:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MAJOR6(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MINOR7:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MINOR7(scaleTypeSelected, scaleNotes));
                break;
            case INTERVAL_MAJOR7:
                playSimultaniusScaleLesson(lessonsFragmentHelper.interval_MAJOR7(scaleTypeSelected, scaleNotes));
                break;

            case CHORD_CONSTRUCTION:
                playSimultaniusScaleLesson(lessonsFragmentHelper.acordeLesson(scaleTypeSelected, scaleNotes));
                break;
            case SIGNATURE:
                armaduraLesson();
                break;
            case BLUES_BAR_8:
                playBarLesson(lessonsFragmentHelper.bluesBar_8(scaleTypeSelected, ruleNotes));
                break;
            case BLUES_BAR_12:
                playBarLesson(lessonsFragmentHelper.bluesBar_12(scaleTypeSelected, ruleNotes));
                break;
            case BLUES_BAR_16:
                playBarLesson(lessonsFragmentHelper.bluesBar_16(scaleTypeSelected, ruleNotes));
                break;
            case BLUES_BAR_24:
                playBarLesson(lessonsFragmentHelper.bluesBar_24(scaleTypeSelected, ruleNotes));
                break;
            case PROGRESSION_I_IV_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_II:
                playRuleLesson(lessonsFragmentHelper.progression_I_II(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_III_II:
                playRuleLesson(lessonsFragmentHelper.progression_I_III_II(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_III:
                playRuleLesson(lessonsFragmentHelper.progression_I_III(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_II_V_I:
                playRuleLesson(lessonsFragmentHelper.progression_II_V_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VII_VI:
                playRuleLesson(lessonsFragmentHelper.progression_I_VII_VI(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_III_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_III_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VI:
                playRuleLesson(lessonsFragmentHelper.progression_I_VI(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_Idim_II:
                // For Locrian only, the first grade is switched to its diminished chord before the
                // steps play.
                int[] Idim_II = lessonsFragmentHelper.progression_Idim_II(scaleTypeSelected, ruleNotes);
                if (scaleTypeSelected == Scale.LOCRIAN) {
                    changeChordExpansion(lessonsFragmentHelper.gradOneDimChord(scaleTypeSelected), false);
                }
                playRuleLesson(Idim_II, null);
                break;
            case PROGRESSION_Im7b5_IV7:
                // Both chord changes are applied and saved before the timer starts, so every step
                // hears the new chords.
                int[] Im7b5_IV7 = lessonsFragmentHelper.progression_Im7b5_IV7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOneMinor7b5Chord(scaleTypeSelected), false);
                changeChordExpansion(lessonsFragmentHelper.gradFour7Chord(scaleTypeSelected), false);
                playRuleLesson(Im7b5_IV7, null);
                break;
            case PROGRESSION_Im7b5_VII7:
                int[] Im7b5_VII7 = lessonsFragmentHelper.progression_Im7b5_VII7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOneMinor7b5Chord(scaleTypeSelected), false);
                changeChordExpansion(lessonsFragmentHelper.gradSeven7Chord(scaleTypeSelected), false);
                playRuleLesson(Im7b5_VII7, null);
                break;
            case PROGRESSION_I_III_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_III_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_V_IV_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_V_IV_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_II_III_II:
                playRuleLesson(lessonsFragmentHelper.progression_I_II_III_II(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VI_IV_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_VI_IV_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_III_IV_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_III_IV_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_V_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_V_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_I_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_I_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_V_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_V_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_V_VI_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_V_VI_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_II_IV_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_II_IV_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_II_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_II_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_V_VI_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_V_VI_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_VI_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_VI_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_III_VI_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_III_VI_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VI_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_VI_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VI_II_V:
                playRuleLesson(lessonsFragmentHelper.progression_I_VI_II_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VII_IV:
                playRuleLesson(lessonsFragmentHelper.progression_I_VII_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IV_V_VI:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_V_VI(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I7_IV:
                int[] I7_IV = lessonsFragmentHelper.progression_I7_IV(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOne7chord(scaleTypeSelected), false);
                playRuleLesson(I7_IV, null);
                break;
            case PROGRESSION_I7_V:
                int[] I7_V = lessonsFragmentHelper.progression_I7_V(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOne7chord(scaleTypeSelected), false);
                playRuleLesson(I7_V, null);
                break;
            case PROGRESSION_I7_I7sus4:
                // The expansions array is read by step index, so step 0 switches to the seventh
                // chord and step 1 to the sus4 chord just before each plays.
                playRuleLesson(lessonsFragmentHelper.progression_I7_I7sus4(scaleTypeSelected, ruleNotes),
                        new ChordRow[]{lessonsFragmentHelper.gradOne7chord(scaleTypeSelected),
                                lessonsFragmentHelper.gradOne7SUS4chord(scaleTypeSelected)});
                break;
            case PROGRESSION_I_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_II_VII:
                playRuleLesson(lessonsFragmentHelper.progression_I_II_VII(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_VI_II_IV_V7:
                int[] I_VI_II_V7 = lessonsFragmentHelper.progression_I_VI_II_IV_V7(scaleTypeSelected, ruleNotes);
                ChordRow chordIV_V7 = lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected);
                changeChordExpansion(chordIV_V7, false);
                // The fifth step (index 4) switches to the V7 row again before it plays, after
                // changeChordExpansion has already applied it once here.
                playRuleLesson(I_VI_II_V7, new ChordRow[]{null, null, null, null, chordIV_V7});
                break;
            case PROGRESSION_I_VI_II_V7_II:
                // Only step 3 switches its chord; the null entries keep the cell's current chord.
                playRuleLesson(lessonsFragmentHelper.progression_I_VI_II_IV_V7(scaleTypeSelected, ruleNotes),
                        new ChordRow[]{null, null, null,
                                lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected), null});
                break;
            case PROGRESSION_IV_I_IV_V:
                playRuleLesson(lessonsFragmentHelper.progression_IV_I_IV_V(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_II7_V7_I:
                int[] II7_V7_I = lessonsFragmentHelper.progression_II7_V7_I(scaleTypeSelected, ruleNotes);
                ChordRow chordV_V7 = lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected);
                // Steps 0 and 1 switch chords as they play and step 2 leaves its chord unchanged.
                playRuleLesson(II7_V7_I, new ChordRow[]{lessonsFragmentHelper.chordRow_II_V7(scaleTypeSelected), chordV_V7, null});
                break;
            case PROGRESSION_I_IV_I_V7_VI_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_I_V7_VI_I(scaleTypeSelected, ruleNotes),
                        new ChordRow[]{null, null, null,
                                lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected), null, null});
                break;
            case PROGRESSION_I_IV_VIId_III_VI_II_V_I:
                playRuleLesson(lessonsFragmentHelper.progression_I_IV_VIId_III_VI_II_V_I(scaleTypeSelected, ruleNotes), null);
                break;
            case PROGRESSION_I_IMAJ7_I7_I6:
                ChordRow[] rows_I_IMAJ7_I7_I6 = lessonsFragmentHelper.chordRowForProgression_I_IMAJ7_I7_I6(scaleTypeSelected);
                playRuleLesson(lessonsFragmentHelper.progression_I_IMAJ7_I7_I6(scaleTypeSelected, ruleNotes), rows_I_IMAJ7_I7_I6);
                break;
            case PROGRESSION_I_IAUG_I6:
                ChordRow[] rows_I_IAUG_I6 = lessonsFragmentHelper.chordRowForProgression_I_IAUG_I6(scaleTypeSelected);
                playRuleLesson(lessonsFragmentHelper.progression_I_IAUG_I6(scaleTypeSelected, ruleNotes), rows_I_IAUG_I6);
                break;
            case PROGRESSION_I_IV_V7:
                int[] I_IV_V7 = lessonsFragmentHelper.progression_I_IV_V7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected), false);
                playRuleLesson(I_IV_V7, null);
                break;
            case PROGRESSION_I_IV_I_V7:
                int[] I_IV_I_V7 = lessonsFragmentHelper.progression_I_IV_I_V7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected), false);
                playRuleLesson(I_IV_I_V7, null);
                break;
            case LOW_PEDAL_I_IV_V:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_IV_V(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_II:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_II(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VII:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VII(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_II_VII:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_II_VII(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VII_IV:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VII_IV(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VI_VII:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VI_VII(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_III_II:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_III_II(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I7_V:
                int[] I7_V_PEDAL = lessonsFragmentHelper.lowPedal_I7_V(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOne7chord(scaleTypeSelected), false);
                playLowPedalLesson(I7_V_PEDAL);
                break;
            case LOW_PEDAL_I7_IV:
                int[] I7_IV_PEDAL = lessonsFragmentHelper.lowPedal_I7_IV(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOne7chord(scaleTypeSelected), false);
                playLowPedalLesson(I7_IV_PEDAL);
                break;
            case LOW_PEDAL_I7_I7sus4:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I7_I7sus4(scaleTypeSelected, ruleNotes),
                        new ChordRow[]{lessonsFragmentHelper.gradOne7chord(scaleTypeSelected),
                                lessonsFragmentHelper.gradOne7SUS4chord(scaleTypeSelected)});
                break;
            case LOW_PEDAL_II_V_I:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_II_V_I(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VII_VI:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VII_VI(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_IV:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_IV(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VI_IV_V:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VI_IV_V(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_III_IV_I:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_III_IV_I(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_IV_I:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_IV_I(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_V_I:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_V_I(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_Idim_II:
                int[] Idim_II_Pedal = lessonsFragmentHelper.lowPedal_Idim_II(scaleTypeSelected, ruleNotes);
                if (scaleTypeSelected == Scale.LOCRIAN) {
                    changeChordExpansion(lessonsFragmentHelper.gradOneDimChord(scaleTypeSelected), false);
                }
                playLowPedalLesson(Idim_II_Pedal);
                break;
            case LOW_PEDAL_Im7b5_IV7:
                // These two low pedal cases change the chord expansions before playing.
                int[] Im7b5_IV7_Pedal = lessonsFragmentHelper.lowPedal_Im7b5_IV7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOneMinor7b5Chord(scaleTypeSelected), false);
                changeChordExpansion(lessonsFragmentHelper.gradFour7Chord(scaleTypeSelected), false);
                playLowPedalLesson(Im7b5_IV7_Pedal);
                break;
            case LOW_PEDAL_Im7b5_VII7:
                int[] Im7b5_VII7_Pedal = lessonsFragmentHelper.lowPedal_Im7b5_VII7(scaleTypeSelected, ruleNotes);
                changeChordExpansion(lessonsFragmentHelper.gradOneMinor7b5Chord(scaleTypeSelected), false);
                changeChordExpansion(lessonsFragmentHelper.gradSeven7Chord(scaleTypeSelected), false);
                playLowPedalLesson(Im7b5_VII7_Pedal);
                break;
            case LOW_PEDAL_I_III_IV:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_III_IV(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_V_IV_I:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_V_IV_I(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_II_III_II:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_II_III_II(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_V:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_V(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_III_VII:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_III_VII(scaleTypeSelected, ruleNotes));
                break;
            case LOW_PEDAL_I_VI:
                playLowPedalLesson(lessonsFragmentHelper.lowPedal_I_VI(scaleTypeSelected, ruleNotes));
                break;
            case CADENCE_V_I:
                playRuleLesson(lessonsFragmentHelper.cadence_V_I(scaleTypeSelected, ruleNotes), null);
                break;
            case CADENCE_IV_I:
                playRuleLesson(lessonsFragmentHelper.cadence_IV_I(scaleTypeSelected, ruleNotes), null);
                break;
            case CADENCE_V_IV:
                playRuleLesson(lessonsFragmentHelper.cadence_V_IV(scaleTypeSelected, ruleNotes), null);
                break;
            case CADENCE_V_VI:
                playRuleLesson(lessonsFragmentHelper.cadence_V_VI(scaleTypeSelected, ruleNotes), null);
                break;
            case CADENCE_V_II:
                playRuleLesson(lessonsFragmentHelper.cadence_V_II(scaleTypeSelected, ruleNotes), null);
                break;
            case CADENCE_V_V7:
                // Step 1 switches to the V7 row, replaced for Locrian by the grade-seven seventh
                // chord.
                ChordRow[] cadenceV_rows = new ChordRow[]{null, lessonsFragmentHelper.chordRow_V_V7(scaleTypeSelected)};
                if (scaleTypeSelected == Scale.LOCRIAN) {
                    cadenceV_rows[1] = lessonsFragmentHelper.gradSeven7Chord(scaleTypeSelected);
                }
                playRuleLesson(lessonsFragmentHelper.cadence_V_V7(scaleTypeSelected, ruleNotes), cadenceV_rows);
                break;
        }
        // currentHelpLesson is non-null here because of the early return above.
        ScalesConfApp.editor.putString(String.format("%s-%s",
                scaleTypeSelected.name(), ScalesConfApp.CURRENT_LESSON), currentHelpLesson.name());
        ScalesConfApp.editor.commit();
    }

    /**
     * Highlights, among the first 12 of the 13 notes, those that are inRule and whose NoteSound is
     * one of the seven s-suffixed or seven b-suffixed values; for example, a note with
     * NoteSound.Bb and inRule set is selected, and the last slot is never checked.
     */
    public void armaduraLesson() {
        cleanHelp();
        ScaleNote[] minorScale = currentConfiguration.scale;
        for (int i = 0; i < scaleNotes.length - 1; i++) {
            ScaleNote scaleNote = minorScale[i];
            NoteSound sound = scaleNote.noteSound;
            if ((sound.equals(NoteSound.Cs) || sound.equals(NoteSound.Ds) || sound.equals(NoteSound.Es) ||
                    sound.equals(NoteSound.Fs) || sound.equals(NoteSound.Gs) || sound.equals(NoteSound.As)
                    || sound.equals(NoteSound.Bs)) && scaleNote.inRule) {
                scaleNotes[i].setSelected(true);
            }
            if ((sound.equals(NoteSound.Cb) || sound.equals(NoteSound.Db) || sound.equals(NoteSound.Eb) ||
                    sound.equals(NoteSound.Fb) || sound.equals(NoteSound.Gb) || sound.equals(NoteSound.Ab)
                    || sound.equals(NoteSound.Bb)) && scaleNote.inRule) {
                scaleNotes[i].setSelected(true);
            }
        }
    }

    /**
     * Plays one rule cell per tick, with the first tick 500 ms after start and the rest 1000 ms
     * apart, and stops on the tick after the last step. With three steps, chords sound at 0.5 s,
     * 1.5 s and 2.5 s and the lesson ends at 3.5 s. A null ruleToPlay ends the lesson on the first
     * tick.
     */
    public void playRuleLesson(final int[] ruleToPlay, final ChordRow[] expansions) {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            int count = 0;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        boolean isLowerHalfScale = false;
                        for (int j = 0; j < ruleNotes.length; j++) {
                            ruleNotes[j].setPressed(false);
                            ruleNotes[j].invalidate();
                        }

                        // When expansions is given it needs an entry for every step, since it is
                        // indexed by the same count.
                        if (ruleToPlay != null && count < ruleToPlay.length) {
                            int note = ruleToPlay[count];
                            if (expansions != null && expansions[count] != null) {
                                ChordRow currentRow = expansions[count];

                                changeChordExpansion(currentRow, false);
                            }
                            ruleNotes[note].setPressed(true);
                            ruleNotes[note].invalidate();

                            isLowerHalfScale = indexNavigation < 7 ? true : false;
                            // Reads rule[note] at tick time, so a chord change made by this step's
                            // expansion is heard.
                            chordPlayer.createChord(isLowerHalfScale, rule[note], rule[note].octave);
                            count++;

                        } else {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                            isPlaying = false;
                        }
                    }
                });
            }
        };

        timer.schedule(run, 500, 1000);
    }

    /**
     * Same timing as playRuleLesson, but each step also sounds the first scale note as a pedal
     * whenever the chord's sound differs from it; scaleNotes[0] is marked pressed for those steps
     * and this variant does not clear it between ticks.
     */
    public void playLowPedalLesson(final int[] ruleToPlay, final ChordRow[] expansions) {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            int count = 0;
            // Captured when the task is created, so the pedal note belongs to the key and octave
            // at lesson start.
            ScaleNote[] minorScale = currentConfiguration.scale;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        for (int j = 0; j < ruleNotes.length; j++) {
                            ruleNotes[j].setPressed(false);
                            ruleNotes[j].invalidate();
                        }

                        if (count < ruleToPlay.length) {
                            int note = ruleToPlay[count];
                            if (expansions != null && expansions[count] != null) {
                                ChordRow currentRow = expansions[count];

                                changeChordExpansion(currentRow, false);
                            }
                            ruleNotes[note].setPressed(true);
                            ruleNotes[note].invalidate();

                            boolean isLowerHalfScale = indexNavigation < 7;
                            chordPlayer.createChord(isLowerHalfScale, rule[note], rule[note].octave);
                            if (!rule[note].sound.equals(minorScale[0].noteSound)) {
                                playSingleNote(minorScale[0]);
                                scaleNotes[0].setPressed(true);
                                scaleNotes[0].invalidate();
                            }
                            count++;

                        } else {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                            isPlaying = false;
                        }
                    }
                });
            }
        };
        timer.schedule(run, 500, 1000);
    }

    /**
     * Pedal lesson without chord changes; unlike the variant above, each tick also clears the
     * pressed state of scaleNotes[0] before the next step.
     */
    public void playLowPedalLesson(final int[] ruleToPlay) {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            int count = 0;
            ScaleNote[] minorScale = currentConfiguration.scale;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        for (int j = 0; j < ruleNotes.length; j++) {
                            ruleNotes[j].setPressed(false);
                            ruleNotes[j].invalidate();
                            scaleNotes[0].setPressed(false);
                            scaleNotes[0].invalidate();
                        }

                        if (count < ruleToPlay.length) {
                            int note = ruleToPlay[count];

                            ruleNotes[note].setPressed(true);
                            ruleNotes[note].invalidate();

                            boolean isLowerHalfScale = indexNavigation < 7;
                            chordPlayer.createChord(isLowerHalfScale, rule[note], rule[note].octave);
                            if (!rule[note].sound.equals(minorScale[0].noteSound)) {
                                playSingleNote(minorScale[0]);
                                scaleNotes[0].setPressed(true);
                                scaleNotes[0].invalidate();
                            }
                            count++;

                        } else {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                            isPlaying = false;
                        }
                    }
                });
            }
        };
        timer.schedule(run, 500, 1000);
    }

    /**
     * Sounds and highlights every listed scale position together on the first tick, 500 ms after
     * start, then clears them and cancels on the second tick, 1000 ms later.
     */
    public void playSimultaniusScaleLesson(final int[] scaleToPlay) {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            // This field shadows the fragment's isPlaying, so the fragment's flag is not cleared
            // when this lesson ends; it stays true until stopAutoScalePlay runs.
            private boolean isPlaying = true;

            @Override
            public void run() {
                handler.post(new Runnable() {

                    // Each posted Runnable reads currentConfiguration when it is created, that is,
                    // on every tick.
                    ScaleNote[] minorScale = currentConfiguration.scale;

                    public void run() {
                        for (int i = 0; i < scaleNotes.length; i++) {
                            scaleNotes[i].setPressed(false);
                            scaleNotes[i].invalidate();
                        }

                        if (!isPlaying) {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                        } else {
                            for (int i = 0; i < scaleToPlay.length; i++) {
                                int position = scaleToPlay[i];
                                scaleNotes[position].setPressed(true);
                                scaleNotes[position].invalidate();
                                playSingleNote(minorScale[position]);
                            }
                            isPlaying = false;
                        }
                    }
                });
            }
        };
        timer.schedule(run, 500, 1000);
    }

    /**
     * Walks the scale every 500 ms, playing only inRule notes, then plays the first rule cell's
     * chord and stops on the next tick. With all 13 notes inRule, notes sound from 0.5 s to 6.5 s,
     * the chord at 7.0 s and the lesson ends at 7.5 s.
     */
    public void onPlayScale() {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            int count = 0;
            ScaleNote[] minorScale = currentConfiguration.scale;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        for (int i = 0; i < minorScale.length; i++) {
                            ruleNotes[0].setPressed(false);
                            ruleNotes[0].invalidate();

                            scaleNotes[i].setPressed(false);
                            scaleNotes[i].invalidate();
                        }

                        // count reaches the scale length only after the last note has played,
                        // which triggers the closing chord.
                        if (count == minorScale.length) {
                            ruleNotes[0].setPressed(true);
                            ruleNotes[0].invalidate();

                            boolean isLowerHalfScale = indexNavigation < 7;
                            chordPlayer.createChord(isLowerHalfScale, rule[0], rule[0].octave);
                        } else if (count > minorScale.length) {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                            isPlaying = false;
                        } else {
                            // Skips notes outside the rule; it needs an inRule note at or after
                            // count, since the loop has no bound and would index past the end of
                            // the scale.
                            while (!minorScale[count].inRule) {
                                count++;
                            }

                            playSingleNote(minorScale[count]);
                            scaleNotes[count].setPressed(true);
                            scaleNotes[count].invalidate();
                        }
                        count++;
                    }
                });
            }
        };
        timer.schedule(run, 500, 500);
    }

    /**
     * Ticks every 250 ms and counts elapsed time in time. Each step sounds its chord at the start
     * of a 2000 ms cycle and again 750 ms later, when count advances, so the first step plays at 0
     * and 750 ms of ticks, the second at 2000 and 2750 ms, and the lesson ends on the first tick
     * after the last step.
     */
    public void playBarLesson(final int[] ruleToPlay) {
        timer = new Timer();

        TimerTask run = new TimerTask() {
            int count = 0;
            int time = 0;

            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        for (int j = 0; j < ruleNotes.length; j++) {
                            ruleNotes[j].setPressed(false);
                            ruleNotes[j].invalidate();
                        }

                        if (count < ruleToPlay.length) {
                            int note = ruleToPlay[count];


                            ruleNotes[note].setPressed(true);
                            ruleNotes[note].invalidate();
                            boolean isLowerHalfScale = indexNavigation < 7 ? true : false;

                            // The first step is played at time 0; later steps are played when time
                            // returns to 2000, just before it is reset to 0 below.
                            if (time % 2000 == 0) {
                                chordPlayer.createChord(isLowerHalfScale, rule[note], rule[note].octave);
                            } else if (time == 750 && time != 0) {
                                chordPlayer.createChord(isLowerHalfScale, rule[note], rule[note].octave);
                                count++;
                            }

                            // The reset to 0 followed by the += 250 below makes the next tick's
                            // time 250.
                            if (time == 2000) {
                                time = 0;
                            }
                        } else {
                            playLessonButton.setImageResource(R.drawable.play);
                            timer.cancel();
                            isPlaying = false;
                        }
                        time += 250;
                    }
                });
            }
        };
        timer.schedule(run, 500, 250);
    }

    /**
     * Cancels the timer, clears the pressed state and restores the play icon; isPlaying is cleared
     * even with no timer. Runnables a task already posted to handler still run after cancel, so
     * one last step can still appear.
     */
    public void stopAutoScalePlay() {
        if (timer != null) {
            timer.cancel();
            // Indexes scaleNotes by the current scale length, so that length must not exceed 13.
            for (int s = 0; s < currentConfiguration.scale.length; s++) {
                ruleNotes[0].setPressed(false);
                ruleNotes[0].invalidate();

                scaleNotes[s].setPressed(false);
                scaleNotes[s].invalidate();
            }
            playLessonButton.setImageResource(R.drawable.play);
        }
        isPlaying = false;
    }

    /**
     * Stores the inversion on rule[note.position] but plays the note object passed in, so the new
     * inversion is heard only when that object is the rule entry itself; the whole rule is then
     * saved.
     */
    public void setInversion(RuleNote note, int inversion) {
        int index = note.position;
        this.rule[index].inversion = inversion;
        playRuleNote(note);
        saveMinorRuleConfiguration();
    }

    /**
     * Only stores the lesson; it starts at the next configureHelp call, which comes from
     * onCreateView, a key move or the play button.
     */
    public void setHelpIndex(HelpLesson currentHelpLesson) {
        this.currentHelpLesson = currentHelpLesson;
    }

    /**
     * Receives fragmentIndex when the close button is pressed.
     */
    public void setCloseListener(ScaleFragmentCloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /**
     * Used only by moves made with sendNotify = true.
     */
    public void setMoveScaleListener(MoveScaleListener moveScaleListener) {
        this.moveScaleListener = moveScaleListener;
    }

    private String getChordOctave(int octave) {
        String returnOctave = "";
        switch (octave) {
            case 3:
                returnOctave = "";
                break;
            case 4:
                returnOctave = "o";
                break;

            case 5:
                returnOctave = "oo";
                break;

            case 6:
                returnOctave = "ooo";
                break;
        }
        return returnOctave;
    }


}
