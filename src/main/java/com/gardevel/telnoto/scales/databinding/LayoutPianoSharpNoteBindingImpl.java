/*
 * Keeps a piano sharp-key row in step with three inputs (an InstrumentNote, a showOctave flag and
 * a chordMode flag) and copies their values into a root LinearLayout and four TextViews. Each
 * setter stores its value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings
 * later takes and clears those bits under a lock and recomputes only the view properties that
 * depend on the changed inputs. Bit 0x8 stands for a full refresh, and every check in
 * executeBindings includes it.
 */
package com.gardevel.telnoto.scales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote;

public class LayoutPianoSharpNoteBindingImpl extends LayoutPianoSharpNoteBinding  {

    /**
     * Both lookup tables are null, so mapBindings fills the bindings array only from tagged views,
     * with no included layouts and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutPianoSharpNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array has five slots: slot 0 is the root LinearLayout and slots 1 to 4 are the four
        // labels, cast in the order the superclass constructor takes them.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPianoSharpNoteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Tags are cleared once the views are mapped, and the root's tag is later reused to hold
        // the note's MIDI value.
        this.gradeLabel.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabel.setTag(null);
        this.octaveLabel.setTag(null);
        this.toneLabel.setTag(null);
        setRootTag(roots);
        // This makes the first executeBindings pass apply every property, not just those whose
        // setters have run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any bits already set are replaced by the
                // full-refresh bit alone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits that executeBindings adds to its local copy,
            // counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setShowOctave((Boolean) variable);
        }
        else if (5 == variableId) {
            setPianoNote((InstrumentNote) variable);
        }
        else if (1 == variableId) {
            setChordMode((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOctave(@Nullable Boolean ShowOctave) {
        // The setters share one pattern: store the value, set their bit (0x1 showOctave, 0x2
        // pianoNote, 0x4 chordMode), notify, then request a rebind.
        this.mShowOctave = ShowOctave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPianoNote(@Nullable InstrumentNote PianoNote) {
        this.mPianoNote = PianoNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChordMode(@Nullable Boolean ChordMode) {
        this.mChordMode = ChordMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (local field count 0), so field changes never mark
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setter running during binding sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showOctave = mShowOctave;
        InstrumentNote pianoNote = mPianoNote;
        Boolean chordMode = mChordMode;
        String pianoNoteGrade = null;
        String pianoNoteNote = null;
        String pianoNoteChord = null;
        String javaLangStringOct = null;
        boolean pianoNoteVisible = false;
        boolean pianoNoteInRule = false;
        int pianoNoteOctave = 0;
        int pianoNoteVisibleViewVISIBLEViewGONE = 0;
        int pianoNoteInRuleViewVISIBLEViewGONE = 0;
        int noteLabelInRuleColor = 0;
        int toneLabelInRuleColor = 0;
        int gradeLabelInRuleColor = 0;
        int octaveLabelInRuleColor = 0;
        boolean chordModeBoolean = false;
        int chordModeViewVISIBLEViewGONE = 0;
        int pianoNoteMidi = 0;
        int pianoNoteMidiPlus1000 = 0;
        int chordModePianoNoteMidi = 0;
        boolean showOctaveBoolean = false;
        int showOctaveViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null Boolean into false, so an unset showOctave hides the octave
        // label.
        if ((dirtyFlags & 0x9L) != 0) {

                // read showOctave
                showOctaveBoolean = ViewDataBinding.safeUnbox(showOctave);
            if((dirtyFlags & 0x9L) != 0) {
                if(showOctaveBoolean) {
                        // The high bits record which branch was taken; of these, this method reads
                        // back only 0x1000 and 0x2000.
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read showOctave ? View.VISIBLE : View.GONE
                showOctaveViewVISIBLEViewGONE = ((showOctaveBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // With a null note every value keeps its default: text null, root GONE, colours
                // white and octave text "oct0".
                if (pianoNote != null) {
                    // read the pianoNote properties
                    pianoNoteGrade = pianoNote.getGrade();
                    pianoNoteVisible = pianoNote.getVisible();
                    pianoNoteNote = pianoNote.getNote();
                    pianoNoteInRule = pianoNote.getInRule();
                    pianoNoteOctave = pianoNote.getOctave();
                    pianoNoteChord = pianoNote.getChord();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(pianoNoteVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pianoNoteInRule) {
                        dirtyFlags |= 0x2a0820L;
                }
                else {
                        dirtyFlags |= 0x150410L;
                }
            }

                // read pianoNote.visible ? View.VISIBLE : View.GONE
                pianoNoteVisibleViewVISIBLEViewGONE = ((pianoNoteVisible) ? (View.VISIBLE) : (View.GONE));

                // read pianoNote.inRule ? View.VISIBLE : View.GONE
                pianoNoteInRuleViewVISIBLEViewGONE = ((pianoNoteInRule) ? (View.VISIBLE) : (View.GONE));

                // read pianoNote.inRule ? @color/bc_red : @color/white
                noteLabelInRuleColor = getColorFromResource(noteLabel, (pianoNoteInRule) ? (R.color.bc_red) : (R.color.white));
                toneLabelInRuleColor = getColorFromResource(toneLabel, (pianoNoteInRule) ? (R.color.bc_red) : (R.color.white));
                gradeLabelInRuleColor = getColorFromResource(gradeLabel, (pianoNoteInRule) ? (R.color.bc_red) : (R.color.white));
                octaveLabelInRuleColor = getColorFromResource(octaveLabel, (pianoNoteInRule) ? (R.color.bc_red) : (R.color.white));

                // read "oct" + pianoNote.octave
                javaLangStringOct = ("oct" + pianoNoteOctave);
            }
        // Mask 0xe also fires when only the note changes, because the root tag depends on both the
        // note and chordMode.
        if ((dirtyFlags & 0xeL) != 0) {

                // read safeUnbox(chordMode)
                chordModeBoolean = ViewDataBinding.safeUnbox(chordMode);
            if((dirtyFlags & 0xcL) != 0) {
                if(chordModeBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xeL) != 0) {
                if(chordModeBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            if((dirtyFlags & 0xcL) != 0) {
                // read chordMode ? View.VISIBLE : View.GONE
                chordModeViewVISIBLEViewGONE = ((chordModeBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Block 211 always sets 0x1000 or 0x2000 when it runs, so midi is reread whenever the note
        // or chordMode changes.
        if ((dirtyFlags & 0x3000L) != 0) {

                if (pianoNote != null) {
                    // read pianoNote.midi
                    pianoNoteMidi = pianoNote.getMidi();
                }
            if((dirtyFlags & 0x2000L) != 0) {
                // read pianoNote.midi + 1000
                pianoNoteMidiPlus1000 = pianoNoteMidi + 1000;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
                // read chordMode ? pianoNote.midi + 1000 : pianoNote.midi
                chordModePianoNoteMidi = ((chordModeBoolean) ? (pianoNoteMidiPlus1000) : (pianoNoteMidi));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.gradeLabel, pianoNoteGrade);
            this.gradeLabel.setTextColor(gradeLabelInRuleColor);
            // The grade and note labels show only for in-rule notes, while the whole row follows
            // the note's visible flag.
            this.gradeLabel.setVisibility(pianoNoteInRuleViewVISIBLEViewGONE);
            this.mboundView0.setVisibility(pianoNoteVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.noteLabel, pianoNoteNote);
            this.noteLabel.setTextColor(noteLabelInRuleColor);
            this.noteLabel.setVisibility(pianoNoteInRuleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.octaveLabel, javaLangStringOct);
            this.octaveLabel.setTextColor(octaveLabelInRuleColor);
            TextViewBindingAdapter.setText(this.toneLabel, pianoNoteChord);
            this.toneLabel.setTextColor(toneLabelInRuleColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The int is boxed, so the tag holds an Integer.
            this.mboundView0.setTag(chordModePianoNoteMidi);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.octaveLabel.setVisibility(showOctaveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.toneLabel.setVisibility(chordModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
