/*
 * Keeps a piano keyboard's key bindings and gap views in step with a ScaleViewModel's MIDI-keyed
 * note map and its chord-mode flag. The static block splits MIDI 12 to 108 into white keys, sharp
 * keys and gaps, then derives the slot layout from those counts. The constructor reads keys and
 * gaps back in the same ascending order, so index i of each view array pairs with the MIDI number
 * at index i of the matching static array. A change to either LiveData or to the view model sets
 * dirty bits. executeBindings turns those bits into setter calls on every key and a visibility on
 * every gap, then runs each key's own pending bindings.
 */
package com.gardevel.telnoto.scales.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote;
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel;

import java.util.Map;

/**
 * Binds the piano keys of fragment_piano to a ScaleViewModel. The keyboard spans the view model's
 * piano bounds, MIDI 12 to 108: every key is an include that gets viewModel.pianoNotes[midi] and
 * viewModel.chordMode, and a key without a note is hidden. In the sharp row, the gap after D# and
 * A# shows only with its key. Dirty bits: 0x1 pianoNotes, 0x2 chordMode, 0x4 viewModel,
 * 0x8 isSharpKey, 0x10 everything.
 */
public class FragmentPianoBindingImpl extends FragmentPianoBinding  {

    /**
     * The range holds 108 - 12 + 1 = 97 notes: 40 sharps, 57 white keys and 16 gaps, and these
     * counts fix the slots below.
     */
    private static final int FIRST_MIDI = 12;
    private static final int LAST_MIDI = 108;
    // Slots: 0 root, 1 piano_layout, 2 piano_sharp_layout, then the gaps, the white keys, the
    // sharp keys, and last the three views with an id only.
    private static final int[] sNormalMidis;
    private static final int[] sSharpMidis;
    private static final int[] sGapMidis;
    /**
     * Gaps take the first slots after the two key rows.
     */
    private static final int FIRST_GAP_SLOT = 3;
    private static final int FIRST_NORMAL_SLOT;
    private static final int FIRST_SHARP_SLOT;
    private static final int GUIDELINE_SLOT;
    private static final int SLOT_COUNT;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The first pass only counts, so each array can be sized exactly before the second pass
        // fills it.
        int sharps = 0;
        int gaps = 0;
        for (int midi = FIRST_MIDI; midi <= LAST_MIDI; midi++) {
            if (isSharp(midi)) sharps++;
            if (hasGapAfter(midi)) gaps++;
        }
        // White keys are whatever is not sharp: 97 - 40 = 57.
        sNormalMidis = new int[LAST_MIDI - FIRST_MIDI + 1 - sharps];
        sSharpMidis = new int[sharps];
        sGapMidis = new int[gaps];
        int n = 0, s = 0, g = 0;
        for (int midi = FIRST_MIDI; midi <= LAST_MIDI; midi++) {
            // Both arrays fill in ascending MIDI order, the same order in which setKeyIncludes
            // hands out consecutive slots.
            if (isSharp(midi)) sSharpMidis[s++] = midi; else sNormalMidis[n++] = midi;
            if (hasGapAfter(midi)) sGapMidis[g++] = midi;
        }
        // Traced with the counts above: gaps at 3 to 18, white keys from 19, sharps from 76, the
        // guideline at 116, the two edge views at 117 and 118, and SLOT_COUNT 119.
        FIRST_NORMAL_SLOT = FIRST_GAP_SLOT + gaps;
        FIRST_SHARP_SLOT = FIRST_NORMAL_SLOT + sNormalMidis.length;
        GUIDELINE_SLOT = FIRST_SHARP_SLOT + sharps;
        SLOT_COUNT = GUIDELINE_SLOT + 3;
        // Must be assigned before the setKeyIncludes calls, which write into it.
        sIncludes = new ViewDataBinding.IncludedLayouts(SLOT_COUNT);
        setKeyIncludes(1, "layout_piano_normal_note", R.layout.layout_piano_normal_note, FIRST_NORMAL_SLOT, sNormalMidis.length);
        setKeyIncludes(2, "layout_piano_sharp_note", R.layout.layout_piano_sharp_note, FIRST_SHARP_SLOT, sharps);
        sViewsWithIds = new SparseIntArray();
        // The three id-only views take the last slots, after every key.
        sViewsWithIds.put(R.id.guideline12, GUIDELINE_SLOT);
        sViewsWithIds.put(R.id.start_view, GUIDELINE_SLOT + 1);
        sViewsWithIds.put(R.id.end_view, GUIDELINE_SLOT + 2);
    }

    private static boolean isSharp(int midi) {
        // MIDI 60 is C, so tone 0 is C: MIDI 61 gives 1 and is sharp, while MIDI 60 gives 0 and is
        // white.
        int tone = midi % 12;
        return tone == 1 || tone == 3 || tone == 6 || tone == 8 || tone == 10;
    }

    private static boolean hasGapAfter(int midi) {
        int tone = midi % 12;
        // Only tones 3 and 10 have a gap after them; MIDI 15 and 22 are the first two in range.
        return tone == 3 || tone == 10;
    }

    /**
     * Places count includes of one layout under parentSlot at consecutive slots starting at
     * firstSlot, so include i matches the i-th MIDI of the matching static array.
     */
    private static void setKeyIncludes(int parentSlot, String layout, int layoutId, int firstSlot, int count) {
        String[] layouts = new String[count];
        int[] indexes = new int[count];
        int[] layoutIds = new int[count];
        for (int i = 0; i < count; i++) {
            layouts[i] = layout;
            indexes[i] = firstSlot + i;
            layoutIds[i] = layoutId;
        }
        sIncludes.setIncludes(parentSlot, layouts, indexes, layoutIds);
    }

    // views
    @NonNull
    private final View[] mGapViews;
    @NonNull
    private final LayoutPianoNormalNoteBinding[] mNormalNotes;
    @NonNull
    private final LayoutPianoSharpNoteBinding[] mSharpNotes;

    public FragmentPianoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the SLOT_COUNT slots from the inflated tree; the private constructor
        // then casts each entry by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, SLOT_COUNT, sIncludes, sViewsWithIds));
    }
    private FragmentPianoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, pianoNotes and chordMode; the views are passed
        // by slot in the order the parent constructor takes them.
        super(bindingComponent, root, 2
            , (View) bindings[GUIDELINE_SLOT + 2]
            , (androidx.constraintlayout.widget.Guideline) bindings[GUIDELINE_SLOT]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (View) bindings[GUIDELINE_SLOT + 1]
            );
        this.mGapViews = new View[sGapMidis.length];
        for (int i = 0; i < mGapViews.length; i++) {
            // The gap at slot FIRST_GAP_SLOT + i belongs to sGapMidis[i]; its binding tag is
            // cleared because mapBindings has already read it.
            this.mGapViews[i] = (View) bindings[FIRST_GAP_SLOT + i];
            this.mGapViews[i].setTag(null);
        }
        this.mNormalNotes = new LayoutPianoNormalNoteBinding[sNormalMidis.length];
        for (int i = 0; i < mNormalNotes.length; i++) {
            this.mNormalNotes[i] = (LayoutPianoNormalNoteBinding) bindings[FIRST_NORMAL_SLOT + i];
            // Registering each key as a contained binding routes the key's own rebind requests
            // through this binding.
            setContainedBinding(this.mNormalNotes[i]);
        }
        this.mSharpNotes = new LayoutPianoSharpNoteBinding[sSharpMidis.length];
        for (int i = 0; i < mSharpNotes.length; i++) {
            this.mSharpNotes[i] = (LayoutPianoSharpNoteBinding) bindings[FIRST_SHARP_SLOT + i];
            setContainedBinding(this.mSharpNotes[i]);
        }
        this.pianoLayout.setTag(null);
        this.pianoMainLayout.setTag(null);
        this.pianoSharpLayout.setTag(null);
        setRootTag(root);
        // Comes after all three arrays are filled, because invalidateAll walks the key arrays.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both the 0x15 and 0x16 masks, so the next pass rereads the note map
                // and the chord flag.
                mDirtyFlags = 0x10L;
        }
        for (ViewDataBinding note : mNormalNotes) note.invalidateAll();
        for (ViewDataBinding note : mSharpNotes) note.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A key with work left counts as pending even when this binding's bits are clear; the walk
        // stops at the first one found.
        for (ViewDataBinding note : mNormalNotes) {
            if (note.hasPendingBindings()) {
                return true;
            }
        }
        for (ViewDataBinding note : mSharpNotes) {
            if (note.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 4 are the ids that setViewModel and setIsSharpKey notify with; any other id
        // returns false.
        if (10 == variableId) {
            setViewModel((ScaleViewModel) variable);
        }
        else if (4 == variableId) {
            setIsSharpKey((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ScaleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to both masks, so a new or null view model re-registers both LiveData
            // fields on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * No view reads the flag; it is kept for getIsSharpKey.
     */
    @Override
    public void setIsSharpKey(@Nullable Boolean IsSharpKey) {
        this.mIsSharpKey = IsSharpKey;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding note : mNormalNotes) note.setLifecycleOwner(lifecycleOwner);
        for (ViewDataBinding note : mSharpNotes) note.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the note map and 1 is the chord flag; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPianoNotes((MutableLiveData<Map<Integer, InstrumentNote>>) object, fieldId);
            case 1 :
                return onChangeViewModelChordMode((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPianoNotes(MutableLiveData<Map<Integer, InstrumentNote>> ViewModelPianoNotes, int fieldId) {
        // fieldId 0 is a LiveData value change, and it marks only the note-map bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChordMode(MutableLiveData<Boolean> ViewModelChordMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScaleViewModel viewModel = mViewModel;
        MutableLiveData<Map<Integer, InstrumentNote>> viewModelPianoNotes = null;
        Map<Integer, InstrumentNote> viewModelPianoNotesGetValue = null;
        MutableLiveData<Boolean> viewModelChordMode = null;
        Boolean viewModelChordModeGetValue = null;

        // 0x15 is note map, view model or everything; both LiveData reads finish before any key or
        // gap is touched.
        if ((dirtyFlags & 0x15L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pianoNotes
                    viewModelPianoNotes = viewModel.getPianoNotes();
                }
                // Moves the observer of local field 0 onto the current map, or drops it when the
                // view model is null.
                updateLiveDataRegistration(0, viewModelPianoNotes);

                if (viewModelPianoNotes != null) {
                    // read viewModel.pianoNotes.getValue()
                    viewModelPianoNotesGetValue = viewModelPianoNotes.getValue();
                }
        }
        // 0x16 is chord flag, view model or everything.
        if ((dirtyFlags & 0x16L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chordMode
                    viewModelChordMode = viewModel.getChordMode();
                }
                updateLiveDataRegistration(1, viewModelChordMode);

                if (viewModelChordMode != null) {
                    // read viewModel.chordMode.getValue()
                    viewModelChordModeGetValue = viewModelChordMode.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x15L) != 0) {

            // read viewModel.pianoNotes.getValue()[midi]
            for (int i = 0; i < mNormalNotes.length; i++) {
                // getFrom gives null for a null map or for a MIDI with no entry, so a missing view
                // model sends a null note to every key.
                mNormalNotes[i].setPianoNote(getFrom(viewModelPianoNotesGetValue, sNormalMidis[i]));
            }
            for (int i = 0; i < mSharpNotes.length; i++) {
                mSharpNotes[i].setPianoNote(getFrom(viewModelPianoNotesGetValue, sSharpMidis[i]));
            }
            // read viewModel.pianoNotes.getValue()[midi] != null ? View.VISIBLE : View.GONE
            for (int i = 0; i < mGapViews.length; i++) {
                // A gap shows only while the map holds its MIDI number: the gap paired with 15 is
                // visible exactly when the map has key 15.
                mGapViews[i].setVisibility((getFrom(viewModelPianoNotesGetValue, sGapMidis[i]) != null) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The same chord flag, possibly null, goes to all 97 keys.
            for (LayoutPianoNormalNoteBinding note : mNormalNotes) note.setChordMode(viewModelChordModeGetValue);
            for (LayoutPianoSharpNoteBinding note : mSharpNotes) note.setChordMode(viewModelChordModeGetValue);
        }
        // Runs each key's pending work now so the values set above reach its views in this pass;
        // gaps are plain views and have no pass of their own.
        for (ViewDataBinding note : mNormalNotes) executeBindingsOn(note);
        for (ViewDataBinding note : mSharpNotes) executeBindingsOn(note);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pianoNotes
        flag 1 (0x2L): viewModel.chordMode
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): isSharpKey
        flag 4 (0x10L): null
    flag mapping end*/
}
