/*
 * Keeps a six-row grid of fret bindings in step with a ScaleViewModel's six note lists and its
 * chord-mode flag. The static block gives every fret its own binding slot, and the constructor
 * reads the 108 fret bindings back out of those slots. After that, each change runs one path: a
 * setter or a LiveData change sets a dirty bit, executeBindings calls setters on the frets that
 * bit affects, then executeBindingsOn runs each fret. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each walk every fret as well as this binding, so the grid and its children
 * stay together.
 */
package com.gardevel.telnoto.scales.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote;
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel;

import java.util.List;

/**
 * Binds the frets of fragment_guitar to a ScaleViewModel. Each string row holds one include per
 * fret, bound to viewModel.guitarNNotes[fret] and viewModel.chordMode. Local fields 0 to 5 are the
 * six strings' note lists and 6 is chordMode. Dirty bits: 0x1 to 0x20 strings 1 to 6, 0x40
 * chordMode, 0x80 viewModel, 0x100 isSharpKey, 0x200 everything.
 */
public class FragmentGuitarBindingImpl extends FragmentGuitarBinding  {

    // ScaleViewModel.buildGuitarString gives 17 frets plus the note below the open string.
    private static final int FRETS = 18;
    // Slots: 0 root, 1 to 6 the string rows, then the frets row by row, then the six string
    // views, which have an id only.
    private static final int FIRST_FRET_SLOT = 7;
    /**
     * With 18 frets this is 7 + 6 * 18 = 115, so slots 115 to 120 hold the string views and the
     * slot array has 121 entries.
     */
    private static final int FIRST_STRING_SLOT = FIRST_FRET_SLOT + 6 * FRETS;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized one past the last string-view slot; each of parent slots 1 to 6 then receives 18
        // includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(FIRST_STRING_SLOT + 6);
        for (int string = 0; string < 6; string++) {
            String[] layouts = new String[FRETS];
            int[] indexes = new int[FRETS];
            int[] layoutIds = new int[FRETS];
            for (int fret = 0; fret < FRETS; fret++) {
                layouts[fret] = "layout_guitar_note";
                // Fret slots run row by row: string index 1, fret 5 lands in 7 + 18 + 5 = 30, the
                // same formula the constructor uses to read the fret back.
                indexes[fret] = FIRST_FRET_SLOT + string * FRETS + fret;
                layoutIds[fret] = R.layout.layout_guitar_note;
            }
            // The parent slot is the string row, 1 + string, matching the LinearLayout slots 1 to
            // 6 handed to the parent constructor.
            sIncludes.setIncludes(1 + string, layouts, indexes, layoutIds);
        }
        sViewsWithIds = new SparseIntArray();
        // The six id-only string views come after every fret slot, so a change to FRETS moves them
        // along with FIRST_STRING_SLOT.
        sViewsWithIds.put(R.id.string1, FIRST_STRING_SLOT);
        sViewsWithIds.put(R.id.string2, FIRST_STRING_SLOT + 1);
        sViewsWithIds.put(R.id.string3, FIRST_STRING_SLOT + 2);
        sViewsWithIds.put(R.id.string4, FIRST_STRING_SLOT + 3);
        sViewsWithIds.put(R.id.string5, FIRST_STRING_SLOT + 4);
        sViewsWithIds.put(R.id.string6, FIRST_STRING_SLOT + 5);
    }
    // views: mFrets[string - 1][fret]
    @NonNull
    private final LayoutGuitarNoteBinding[][] mFrets = new LayoutGuitarNoteBinding[6][FRETS];

    public FragmentGuitarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the inflated tree; the private constructor then
        // casts each entry by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, FIRST_STRING_SLOT + 6, sIncludes, sViewsWithIds));
    }
    private FragmentGuitarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observed local fields, the six note lists and chordMode, which are the
        // ids onFieldChange accepts.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[0]
            , (View) bindings[FIRST_STRING_SLOT]
            , (LinearLayout) bindings[1]
            , (View) bindings[FIRST_STRING_SLOT + 1]
            , (LinearLayout) bindings[2]
            , (View) bindings[FIRST_STRING_SLOT + 2]
            , (LinearLayout) bindings[3]
            , (View) bindings[FIRST_STRING_SLOT + 3]
            , (LinearLayout) bindings[4]
            , (View) bindings[FIRST_STRING_SLOT + 4]
            , (LinearLayout) bindings[5]
            , (View) bindings[FIRST_STRING_SLOT + 5]
            , (LinearLayout) bindings[6]
            );
        for (int string = 0; string < 6; string++) {
            for (int fret = 0; fret < FRETS; fret++) {
                // Registering each fret as a contained binding routes the fret's own rebind
                // requests through this binding.
                this.mFrets[string][fret] = (LayoutGuitarNoteBinding) bindings[FIRST_FRET_SLOT + string * FRETS + fret];
                setContainedBinding(this.mFrets[string][fret]);
            }
        }
        // mapBindings has already read these views' binding tags, so the tags are cleared.
        this.mainLayout.setTag(null);
        this.string1Layout.setTag(null);
        this.string2Layout.setTag(null);
        this.string3Layout.setTag(null);
        this.string4Layout.setTag(null);
        this.string5Layout.setTag(null);
        this.string6Layout.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // Has to come after the fret loop, because invalidateAll walks mFrets and would meet empty
        // entries before it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every string mask and of the chordMode mask, so the next pass
                // rereads all seven fields.
                mDirtyFlags = 0x200L;
        }
        // The frets are invalidated too, so each one rewrites all of its own views on the next
        // pass.
        for (LayoutGuitarNoteBinding[] frets : mFrets) {
            for (ViewDataBinding fret : frets) fret.invalidateAll();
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
        // A fret with work left counts as pending even when this binding's own bits are clear; the
        // walk stops at the first one found.
        for (LayoutGuitarNoteBinding[] frets : mFrets) {
            for (ViewDataBinding fret : frets) {
                if (fret.hasPendingBindings()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 and 4 are the ids that setViewModel and setIsSharpKey notify with; any other id
        // returns false and changes nothing.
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
            // 0x80 is in every string mask and in the chordMode mask, so a new or null view model
            // makes the next pass reread all seven LiveData fields.
            mDirtyFlags |= 0x80L;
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
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (LayoutGuitarNoteBinding[] frets : mFrets) {
            // Every fret gets the same lifecycle owner as this binding.
            for (ViewDataBinding fret : frets) fret.setLifecycleOwner(lifecycleOwner);
        }
    }

    /**
     * Local field N below 6 is viewModel.guitar(N + 1)Notes and marks bit 1 << N; 6 is
     * viewModel.chordMode.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is what a LiveData value change reports; local field 3, the fourth string's
        // list, sets 1 << 3 = 0x8, and any id outside 0 to 6 or any other fieldId is ignored.
        if (localFieldId >= 0 && localFieldId <= 6 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScaleViewModel viewModel = mViewModel;
        MutableLiveData<Boolean> viewModelChordMode = null;
        Boolean viewModelChordModeGetValue = null;

        for (int string = 0; string < 6; string++) {
            // For string index 2 the mask is 0x4 | 0x280 = 0x284: that string's own list, a new
            // view model, or invalidateAll.
            long stringMask = (1L << string) | 0x280L;
            if ((dirtyFlags & stringMask) != 0) {
                MutableLiveData<List<InstrumentNote>> viewModelGuitarNotes = null;
                List<InstrumentNote> viewModelGuitarNotesGetValue = null;

                if (viewModel != null) {
                    // read viewModel.guitar(string + 1)Notes
                    viewModelGuitarNotes = guitarNotes(viewModel, string + 1);
                }
                // Moves the observer of local field string onto the current list, or drops it when
                // the view model is null.
                updateLiveDataRegistration(string, viewModelGuitarNotes);

                if (viewModelGuitarNotes != null) {
                    // read viewModel.guitar(string + 1)Notes.getValue()
                    viewModelGuitarNotesGetValue = viewModelGuitarNotes.getValue();
                }
                // getFromList gives null past the list's end or for a null list, so a short list
                // or a missing view model leaves those frets with a null note.
                for (int fret = 0; fret < FRETS; fret++) {
                    // read viewModel.guitar(string + 1)Notes.getValue()[fret]
                    mFrets[string][fret].setGuitarNote(getFromList(viewModelGuitarNotesGetValue, fret));
                }
            }
        }
        // 0x2c0 is chordMode, viewModel or everything; one flag value, possibly null, goes to all
        // 108 frets.
        if ((dirtyFlags & 0x2c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.chordMode
                    viewModelChordMode = viewModel.getChordMode();
                }
                updateLiveDataRegistration(6, viewModelChordMode);

                if (viewModelChordMode != null) {
                    // read viewModel.chordMode.getValue()
                    viewModelChordModeGetValue = viewModelChordMode.getValue();
                }
                for (LayoutGuitarNoteBinding[] frets : mFrets) {
                    for (LayoutGuitarNoteBinding fret : frets) fret.setChordMode(viewModelChordModeGetValue);
                }
        }
        // Runs every fret's pending bindings now, so the values set above reach the views in this
        // same pass.
        for (LayoutGuitarNoteBinding[] frets : mFrets) {
            for (ViewDataBinding fret : frets) executeBindingsOn(fret);
        }
    }

    /**
     * string is 1-based; 6 and any value outside 1 to 5 both fall to the sixth list.
     */
    private static MutableLiveData<List<InstrumentNote>> guitarNotes(ScaleViewModel viewModel, int string) {
        switch (string) {
            case 1: return viewModel.getGuitar1Notes();
            case 2: return viewModel.getGuitar2Notes();
            case 3: return viewModel.getGuitar3Notes();
            case 4: return viewModel.getGuitar4Notes();
            case 5: return viewModel.getGuitar5Notes();
            default: return viewModel.getGuitar6Notes();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 to 5 (0x1L to 0x20L): viewModel.guitar1Notes to viewModel.guitar6Notes
        flag 6 (0x40L): viewModel.chordMode
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): isSharpKey
        flag 9 (0x200L): null
    flag mapping end*/
}
