/*
 * Turns one InstrumentNote and three flags into the text, colour, visibility and root tag of a
 * single fret. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings snapshots those bits and works out each derived value only when one of its
 * inputs is dirty. It then writes to the views in separate groups, so a change to one input
 * touches only the views that read it. The binding observes no LiveData itself;
 * FragmentGuitarBindingImpl pushes the note and the chord flag in through the setters.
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

/**
 * Binds an InstrumentNote plus the showOctave, pointer and chordMode variables onto one fret of a
 * guitar string, as the piano key bindings do. Dirty bits: 0x1 showOctave, 0x2 guitarNote,
 * 0x4 chordMode, 0x8 pointer, 0x10 everything.
 */
public class LayoutGuitarNoteBindingImpl extends LayoutGuitarNoteBinding  {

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

    public LayoutGuitarNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // roots[0] becomes the binding's root and every root view gets tagged; there are 5 slots,
        // with no includes and no id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutGuitarNoteBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.gradeLabel.setTag(null);
        // Slot 0 is the root LinearLayout, whose visibility and tag follow the note.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabel.setTag(null);
        this.octaveLabel.setTag(null);
        this.toneLabel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so the next pass recomputes all of
                // them.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one its setter notifies with: 9 showOctave, 3 guitarNote, 1 chordMode, 6
        // pointer; any other id returns false.
        if (9 == variableId) {
            setShowOctave((Boolean) variable);
        }
        else if (3 == variableId) {
            setGuitarNote((InstrumentNote) variable);
        }
        else if (1 == variableId) {
            setChordMode((Boolean) variable);
        }
        else if (6 == variableId) {
            setPointer((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOctave(@Nullable Boolean ShowOctave) {
        this.mShowOctave = ShowOctave;
        synchronized(this) {
            // Bit 0x1 feeds only the octave label's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setGuitarNote(@Nullable InstrumentNote GuitarNote) {
        this.mGuitarNote = GuitarNote;
        synchronized(this) {
            // Bit 0x2 feeds the labels' text and colour, the grade and note visibility, the root's
            // visibility and, together with chordMode, the root tag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setChordMode(@Nullable Boolean ChordMode) {
        this.mChordMode = ChordMode;
        synchronized(this) {
            // Bit 0x4 feeds the tone label's visibility and the root tag.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * No view reads the pointer; it is kept for getPointer.
     */
    @Override
    public void setPointer(@Nullable Integer Pointer) {
        this.mPointer = Pointer;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observed fields there is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a setter call that arrives mid-pass
        // marks the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showOctave = mShowOctave;
        InstrumentNote guitarNote = mGuitarNote;
        Boolean chordMode = mChordMode;
        String guitarNoteGrade = null;
        String guitarNoteNote = null;
        String guitarNoteChord = null;
        String javaLangStringOct = null;
        boolean guitarNoteVisible = false;
        boolean guitarNoteInRule = false;
        int guitarNoteOctave = 0;
        int guitarNoteMidi = 0;
        int guitarNoteVisibleViewVISIBLEViewGONE = 0;
        int guitarNoteInRuleViewVISIBLEViewGONE = 0;
        int inRuleColor = 0;
        boolean chordModeBoolean = false;
        int chordModeViewVISIBLEViewGONE = 0;
        int chordModeGuitarNoteMidi = 0;
        boolean showOctaveBoolean = false;
        int showOctaveViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null flag into false, so an unset showOctave hides the octave label.
        if ((dirtyFlags & 0x11L) != 0) {
                // read showOctave
                showOctaveBoolean = ViewDataBinding.safeUnbox(showOctave);
                // read showOctave ? View.VISIBLE : View.GONE
                showOctaveViewVISIBLEViewGONE = ((showOctaveBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // With a null note every value keeps its default: null text, a hidden root and
                // hidden grade and note labels, white colour and "oct0".
                if (guitarNote != null) {
                    // read the guitarNote properties
                    guitarNoteGrade = guitarNote.getGrade();
                    guitarNoteVisible = guitarNote.getVisible();
                    guitarNoteNote = guitarNote.getNote();
                    guitarNoteInRule = guitarNote.getInRule();
                    guitarNoteOctave = guitarNote.getOctave();
                    guitarNoteChord = guitarNote.getChord();
                }

                // read guitarNote.visible ? View.VISIBLE : View.GONE
                guitarNoteVisibleViewVISIBLEViewGONE = ((guitarNoteVisible) ? (View.VISIBLE) : (View.GONE));
                // read guitarNote.inRule ? View.VISIBLE : View.GONE
                guitarNoteInRuleViewVISIBLEViewGONE = ((guitarNoteInRule) ? (View.VISIBLE) : (View.GONE));
                // read guitarNote.inRule ? @color/bc_red : @color/white
                inRuleColor = getColorFromResource(noteLabel, (guitarNoteInRule) ? (R.color.bc_red) : (R.color.white));
                // read "oct" + guitarNote.octave
                javaLangStringOct = ("oct" + guitarNoteOctave);
        }
        // 0x16 covers both inputs of the tag and of the midi value, so a change to either the note
        // or the chord flag recomputes them.
        if ((dirtyFlags & 0x16L) != 0) {

                // read chordMode
                chordModeBoolean = ViewDataBinding.safeUnbox(chordMode);
                // read chordMode ? View.VISIBLE : View.GONE
                chordModeViewVISIBLEViewGONE = ((chordModeBoolean) ? (View.VISIBLE) : (View.GONE));

                // In chord mode 1000 is added below: MIDI 64 gives 1064 in chord mode and 64
                // otherwise, and a null note gives 1000 or 0.
                if (guitarNote != null) {
                    // read guitarNote.midi
                    guitarNoteMidi = guitarNote.getMidi();
                }
                // read chordMode ? guitarNote.midi + 1000 : guitarNote.midi
                chordModeGuitarNoteMidi = ((chordModeBoolean) ? (guitarNoteMidi + 1000) : (guitarNoteMidi));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // Every text and colour here comes from one read of the note, so the four labels never
            // mix values from two notes.
            TextViewBindingAdapter.setText(this.gradeLabel, guitarNoteGrade);
            // inRule picks one colour for all four labels, bc_red when true and white otherwise,
            // resolved through noteLabel's context.
            this.gradeLabel.setTextColor(inRuleColor);
            this.gradeLabel.setVisibility(guitarNoteInRuleViewVISIBLEViewGONE);
            // A note whose visible is false hides the whole fret, labels included, whatever the
            // other flags say.
            this.mboundView0.setVisibility(guitarNoteVisibleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.noteLabel, guitarNoteNote);
            this.noteLabel.setTextColor(inRuleColor);
            this.noteLabel.setVisibility(guitarNoteInRuleViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.octaveLabel, javaLangStringOct);
            this.octaveLabel.setTextColor(inRuleColor);
            TextViewBindingAdapter.setText(this.toneLabel, guitarNoteChord);
            this.toneLabel.setTextColor(inRuleColor);
        }
        // Runs on a note change as well as a chord change, since the tag holds the note's midi
        // number.
        if ((dirtyFlags & 0x16L) != 0) {

            // The root tag is the MIDI number, offset by 1000 in chord mode, as GuitarFragment
            // looks the frets up by the view model's piano bounds.
            this.mboundView0.setTag(chordModeGuitarNoteMidi);
        }
        // The octave label's visibility waits on showOctave alone; its text follows the note in
        // the group above.
        if ((dirtyFlags & 0x11L) != 0) {

            this.octaveLabel.setVisibility(showOctaveViewVISIBLEViewGONE);
        }
        // 0x14 leaves out the note bit, because the tone label's visibility reads only chordMode.
        if ((dirtyFlags & 0x14L) != 0) {

            this.toneLabel.setVisibility(chordModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showOctave
        flag 1 (0x2L): guitarNote
        flag 2 (0x4L): chordMode
        flag 3 (0x8L): pointer
        flag 4 (0x10L): null
    flag mapping end*/
}
