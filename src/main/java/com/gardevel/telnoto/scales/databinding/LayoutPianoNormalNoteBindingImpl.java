/*
 * Binds an InstrumentNote and two Boolean switches to a piano key cell made of a LinearLayout root
 * and four labels. Each setter stores its value, raises its own dirty bit (showOctave 0x1,
 * pianoNote 0x2, chordMode 0x4), notifies its property id and requests a rebind, while
 * invalidateAll raises 0x8. executeBindings snapshots and clears the bits, then uses masks so that
 * only the affected values are recomputed. showOctave drives octave label visibility, pianoNote
 * drives texts, colors and visibility, chordMode drives tone label visibility, and pianoNote
 * together with chordMode set the root tag.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.telnoto.scales.R;

public class LayoutPianoNormalNoteBindingImpl extends LayoutPianoNormalNoteBinding  {

    /**
     * Both tables are null since the layout has no included layouts and no id-only views;
     * mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills 5 slots: 0 is the root LinearLayout, 1 grade, 2 note, 3 tone and 4 octave
     * label.
     */
    public LayoutPianoNormalNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPianoNormalNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The constructor's parameter order is grade, note, octave, tone, which is why slot 4 is
        // passed before slot 3; swapping them would bind the octave text into the tone label.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.gradeLabel.setTag(null);
        // The root is not a field of the base class, so it is kept here for the visibility and
        // Integer tag that executeBindings writes to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteLabel.setTag(null);
        this.octaveLabel.setTag(null);
        this.toneLabel.setTag(null);
        // Tags each root view with this binding so the binding can later be found from its view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside every mask checked in executeBindings (0x9, 0xa, 0xc, 0xe), so the
            // next pass rewrites all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any raised bit, including the all-ones initial value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 9, 5 and 1 match those the three setters pass to notifyPropertyChanged; an
        // unknown id returns false and nothing changes.
        if (9 == variableId) {
            setShowOctave((java.lang.Boolean) variable);
        }
        else if (5 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed for id 5.
            setPianoNote((com.gardevel.telnoto.scales.fragment.model.InstrumentNote) variable);
        }
        else if (1 == variableId) {
            setChordMode((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowOctave(@Nullable java.lang.Boolean ShowOctave) {
        // Raising bit 0x1 alone limits the next pass to the octave label's visibility, since only
        // the 0x9 mask covers it.
        this.mShowOctave = ShowOctave;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setPianoNote(@Nullable com.gardevel.telnoto.scales.fragment.model.InstrumentNote PianoNote) {
        // Bit 0x2 falls in masks 0xa and 0xe, so a new note refreshes labels, colors, visibility
        // and the root tag.
        this.mPianoNote = PianoNote;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setChordMode(@Nullable java.lang.Boolean ChordMode) {
        // Bit 0x4 falls in masks 0xc and 0xe, so chord mode updates the tone label visibility and
        // the root tag but not the texts.
        this.mChordMode = ChordMode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed to the base is 0), so there is no
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets setters called during this pass raise fresh bits
        // for another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each bound value is read once into a local so the whole pass uses the same references.
        java.lang.Boolean showOctave = mShowOctave;
        com.gardevel.telnoto.scales.fragment.model.InstrumentNote pianoNote = mPianoNote;
        java.lang.Boolean chordMode = mChordMode;
        boolean showOctaveBoolean0 = false;
        int showOctaveViewVISIBLEViewGONE = 0;
        java.lang.String pianoNoteGrade = null;
        java.lang.String pianoNoteNote = null;
        java.lang.String pianoNoteChord = null;
        boolean pianoNoteVisible = false;
        boolean pianoNoteInRule = false;
        int pianoNoteOctave = 0;
        java.lang.String pianoNoteOctaveJavaLangStringOctPianoNoteOctave = null;
        int pianoNoteVisibleViewVISIBLEViewGONE = 0;
        int pianoNoteInRuleViewVISIBLEViewGONE = 0;
        int toneLabelAndroidColorBcBlackToneLabelAndroidColorBcRed = 0;
        int noteLabelAndroidColorBcBlackNoteLabelAndroidColorBcRed = 0;
        int octaveLabelAndroidColorBcBlackOctaveLabelAndroidColorBcRed = 0;
        int gradeLabelAndroidColorBcBlackGradeLabelAndroidColorBcRed = 0;
        boolean chordModeBoolean0 = false;
        int chordModeViewVISIBLEViewGONE = 0;
        int pianoNoteMidi = 0;
        int pianoNoteMidiInteger1000 = 0;
        int mboundView0Tag = 0;

        // safeUnbox turns a null Boolean into false, so an unset showOctave hides the octave label
        // with GONE.
        if ((dirtyFlags & 0x9L) != 0) {
                // read safeUnbox(showOctave)
                showOctaveBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(showOctave);
            if((dirtyFlags & 0x9L) != 0) {
                if(showOctaveBoolean0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read safeUnbox(showOctave) ? View.VISIBLE : View.GONE
                showOctaveViewVISIBLEViewGONE = showOctaveBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // With a null pianoNote every value keeps its default: texts null, visible and inRule
        // false, octave 0, so the root and the grade and note labels become GONE, colors are
        // bc_black and the octave text is "oct0".
        if ((dirtyFlags & 0xaL) != 0) {

                if (pianoNote != null) {
                    // read pianoNote.grade
                    pianoNoteGrade = pianoNote.getGrade();
                    // read pianoNote.visible
                    pianoNoteVisible = pianoNote.getVisible();
                    // read pianoNote.note
                    pianoNoteNote = pianoNote.getNote();
                    // read pianoNote.inRule
                    pianoNoteInRule = pianoNote.getInRule();
                    // read pianoNote.octave
                    pianoNoteOctave = pianoNote.getOctave();
                    // read pianoNote.chord
                    pianoNoteChord = pianoNote.getChord();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(pianoNoteVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(pianoNoteInRule) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x100000L;
                }
            }
                // read pianoNote.visible ? View.VISIBLE : View.GONE
                pianoNoteVisibleViewVISIBLEViewGONE = pianoNoteVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pianoNote.inRule ? @color/bc_red : @color/bc_black
                toneLabelAndroidColorBcBlackToneLabelAndroidColorBcRed = getColorFromResource(toneLabel, pianoNoteInRule ? R.color.bc_red : R.color.bc_black);
                // read pianoNote.inRule ? View.VISIBLE : View.GONE
                pianoNoteInRuleViewVISIBLEViewGONE = pianoNoteInRule ? android.view.View.VISIBLE : android.view.View.GONE;
                // read pianoNote.inRule ? @color/bc_red : @color/bc_black
                noteLabelAndroidColorBcBlackNoteLabelAndroidColorBcRed = getColorFromResource(noteLabel, pianoNoteInRule ? R.color.bc_red : R.color.bc_black);
                // read pianoNote.inRule ? @color/bc_red : @color/bc_black
                octaveLabelAndroidColorBcBlackOctaveLabelAndroidColorBcRed = getColorFromResource(octaveLabel, pianoNoteInRule ? R.color.bc_red : R.color.bc_black);
                // read pianoNote.inRule ? @color/bc_red : @color/bc_black
                gradeLabelAndroidColorBcBlackGradeLabelAndroidColorBcRed = getColorFromResource(gradeLabel, pianoNoteInRule ? R.color.bc_red : R.color.bc_black);
                // read ("oct")+(pianoNote.octave)
                pianoNoteOctaveJavaLangStringOctPianoNoteOctave = ("oct")+(pianoNoteOctave);
        }
        // The 0xe mask includes the pianoNote bit because the root tag computed below needs both
        // chordMode and the note's MIDI number, while the 0xc checks inside cover only the tone
        // label visibility.
        if ((dirtyFlags & 0xeL) != 0) {
                // read safeUnbox(chordMode)
                chordModeBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(chordMode);
            if((dirtyFlags & 0xcL) != 0) {
                if(chordModeBoolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // The 0x10000 and 0x20000 bits set here are what the next block tests, so the MIDI
            // number is read exactly when this 0xe branch ran, and the offset is added only in
            // chord mode.
            if((dirtyFlags & 0xeL) != 0) {
                if(chordModeBoolean0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // read safeUnbox(chordMode) ? View.VISIBLE : View.GONE
                chordModeViewVISIBLEViewGONE = chordModeBoolean0 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // A change to showOctave alone never reaches this block, because neither bit is set
        // without the 0xe branch above.
        if ((dirtyFlags & 0x30000L) != 0) {

                if (pianoNote != null) {
                    // read pianoNote.midi
                    pianoNoteMidi = pianoNote.getMidi();
                }
            // Example: MIDI 60 gives 1060 here; outside chord mode this sum is skipped and stays
            // 0.
            if ((dirtyFlags & 0x20000L) != 0) {
                // read (pianoNote.midi)+(1000)
                pianoNoteMidiInteger1000 = (pianoNoteMidi)+(1000);
            }
        }
        // With MIDI 60 the tag is 1060 in chord mode and 60 otherwise; a null pianoNote gives 1000
        // or 0.
        if ((dirtyFlags & 0xeL) != 0) {
            // the root tag is the MIDI number, offset by 1000 in chord mode
            mboundView0Tag = chordModeBoolean0 ? pianoNoteMidiInteger1000 : pianoNoteMidi;
        }
        // The grade and note labels share the inRule visibility and every label shares the inRule
        // color, so they always appear and change color together.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeLabel, pianoNoteGrade);
            this.gradeLabel.setTextColor(gradeLabelAndroidColorBcBlackGradeLabelAndroidColorBcRed);
            this.gradeLabel.setVisibility(pianoNoteInRuleViewVISIBLEViewGONE);
            // The whole cell's visibility follows pianoNote.visible, independent of the label
            // flags.
            this.mboundView0.setVisibility(pianoNoteVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteLabel, pianoNoteNote);
            this.noteLabel.setTextColor(noteLabelAndroidColorBcBlackNoteLabelAndroidColorBcRed);
            this.noteLabel.setVisibility(pianoNoteInRuleViewVISIBLEViewGONE);
            // The octave text is written whenever the note changes, but whether it shows is
            // decided only by showOctave below; for octave 4 the text is "oct4".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.octaveLabel, pianoNoteOctaveJavaLangStringOctPianoNoteOctave);
            this.octaveLabel.setTextColor(octaveLabelAndroidColorBcBlackOctaveLabelAndroidColorBcRed);
            // The tone label shows the note's chord string, and its visibility is controlled by
            // chord mode rather than inRule.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toneLabel, pianoNoteChord);
            this.toneLabel.setTextColor(toneLabelAndroidColorBcBlackToneLabelAndroidColorBcRed);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The tag is rewritten when either the note or chord mode changes, matching the inputs
            // of its value.
            this.mboundView0.setTag(java.lang.Integer.valueOf(mboundView0Tag));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Only showOctave decides this visibility, so it is written on its own mask and not
            // with the other octave label updates.
            this.octaveLabel.setVisibility(showOctaveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Chord mode alone controls whether the tone label shows; the 0xc mask skips this
            // write when only the note changed.
            this.toneLabel.setVisibility(chordModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showOctave
        flag 1 (0x2L): pianoNote
        flag 2 (0x4L): chordMode
        flag 3 (0x8L): null
    flag mapping end*/
}
