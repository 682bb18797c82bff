/*
 * Keeps a chord screen's views in step with a ChordViewModel. The model's grade, tone, key and
 * chord-note LiveData are observed, and each change sets a bit in a shared dirty-flag word. A
 * later pass in executeBindings reads the flags and refreshes only the views that depend on them.
 * The chord-note list fills up to seven note views in order. Each note view shows the note's
 * label, hides when there is no note, gets its frame and text color from whether the note is a
 * semitone, and is marked when its label equals the current key.
 */
package com.gardevel.telnoto.scales.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.telnoto.sdk.common.type.Tone;
import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.ChordFragment;
import com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel;

import java.util.List;

/**
 * Every read or write of mDirtyFlags happens inside synchronized(this). Flag changes can come from
 * observer callbacks and setters, and the flags are read and cleared in executeBindings, so the
 * lock keeps each bit from being lost between those two steps.
 */
public class FragmentChordBindingImpl extends FragmentChordBinding  {

    /**
     * No included layouts, so mapBindings receives null here and has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 11 to 24 of the bindings array. These views are fetched by id and
     * passed to the superclass, but no expression is bound to them. Slots 0 to 10 hold the bound
     * views, and slot 0 is the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline14, 11);
        sViewsWithIds.put(R.id.guideline15, 12);
        sViewsWithIds.put(R.id.guideline17, 13);
        sViewsWithIds.put(R.id.guideline16, 14);
        sViewsWithIds.put(R.id.spinnerChords, 15);
        sViewsWithIds.put(R.id.spinnerInversion, 16);
        sViewsWithIds.put(R.id.grade_label, 17);
        sViewsWithIds.put(R.id.chord_label, 18);
        sViewsWithIds.put(R.id.textView7, 19);
        sViewsWithIds.put(R.id.chord_notes_layout, 20);
        sViewsWithIds.put(R.id.textView, 21);
        sViewsWithIds.put(R.id.textView2, 22);
        sViewsWithIds.put(R.id.imageView, 23);
        sViewsWithIds.put(R.id.imageView2, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the view tree under root and returns a 25-element array whose size matches
     * the highest slot used (24) plus one.
     */
    public FragmentChordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the superclass is the number of observed local fields. It must match the ids
     * 0 to 3 used by updateLiveDataRegistration and onFieldChange.
     */
    private FragmentChordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.Spinner) bindings[15]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // The seven note views get the string tags cn1 to cn7 in slot order. The other bound views
        // have their tags cleared to null.
        this.chordNote1Textview.setTag("cn1");
        this.chordNote2Textview.setTag("cn2");
        this.chordNote3Textview.setTag("cn3");
        this.chordNote4Textview.setTag("cn4");
        this.chordNote5Textview.setTag("cn5");
        this.chordNote6Textview.setTag("cn6");
        this.chordNote7Textview.setTag("cn7");
        this.chordNoteTextview.setTag(null);
        this.chordToneTextview.setTag(null);
        this.gradeTextview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the binding can later be found from its root.
        setRootTag(root);
        // Schedules the first full bind. The initial all-ones value of mDirtyFlags is replaced
        // here by 0x20.
        invalidateAll();
    }

    /**
     * Assigns 0x20 instead of OR-ing it in. Every guard mask in executeBindings contains 0x20, so
     * the next pass recomputes and reapplies every view no matter which other bits were set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any non-zero bit counts as pending. That includes the 0x20 bit left by the constructor until
     * the first executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 10 is the only variable this binding accepts, and it is routed to setViewModel. Any other
     * id leaves the binding untouched and returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of every guard mask in executeBindings. A new model, or null, therefore
     * makes the next pass re-read all four LiveData fields and move the observers from the old
     * model's LiveData to the new one's.
     */
    @Override
    public void setViewModel(@Nullable com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * localFieldId is the id given to updateLiveDataRegistration: 0 for grade, 1 for chord notes,
     * 2 for tone and 3 for key. Returning true tells the base class that a rebind is needed. An
     * unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGrade((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChordNotes((androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.type.Tone>>) object, fieldId);
            case 2 :
                return onChangeViewModelTone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change, marks grade dirty with bit 0x1. Any other field id
     * is ignored and returns false, so no rebind follows.
     */
    private boolean onChangeViewModelGrade(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGrade, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as for grade, but it sets bit 0x2. That bit is in masks 0x3a and 0x32, so a new
     * list both restyles the note views and re-runs the key match.
     */
    private boolean onChangeViewModelChordNotes(androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.type.Tone>> ViewModelChordNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which only the tone sections (mask 0x34) test. A tone change touches nothing
     * but the tone text view.
     */
    private boolean onChangeViewModelTone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. It is in mask 0x3a but not 0x32, so a key change re-runs the key match and the
     * key text without rebuilding note frames or colors.
     */
    private boolean onChangeViewModelKey(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Low flag bits: 0x1 grade, 0x2 chord notes, 0x4 tone, 0x8 key, 0x10 view model replaced, 0x20
     * invalidate all. Each section tests a mask made of its own inputs plus 0x30. For example 0x31
     * is grade, 0x3a is notes and key, 0x34 is tone, and 0x38 is key.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while this pass
        // runs sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, false or 0. When the model or a LiveData is null, these
        // defaults flow into the views, which clears texts and hides every note view.
        java.lang.String viewModelGradeGetValue = null;
        com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGrade = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.type.Tone>> viewModelChordNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelKey = null;
        java.lang.String viewModelTonevalue = null;
        java.lang.String viewModelKeygetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTone = null;
        List<Tone> viewModelChordNotesGetValue = null;
        Tone tone0 = null;
        Tone tone1 = null;
        Tone tone2 = null;
        Tone tone3 = null;
        Tone tone4 = null;
        Tone tone5 = null;
        Tone tone6 = null;
        String tone0Label = null;
        String tone1Label = null;
        String tone2Label = null;
        String tone3Label = null;
        String tone4Label = null;
        String tone5Label = null;
        String tone6Label = null;
        boolean tone0LabelViewModelKeygetValue = false;
        boolean tone1LabelViewModelKeygetValue = false;
        boolean tone2LabelViewModelKeygetValue = false;
        boolean tone3LabelViewModelKeygetValue = false;
        boolean tone4LabelViewModelKeygetValue = false;
        boolean tone5LabelViewModelKeygetValue = false;
        boolean tone6LabelViewModelKeygetValue = false;
        boolean tone0Semitone = false;
        boolean tone1Semitone = false;
        boolean tone2Semitone = false;
        boolean tone3Semitone = false;
        boolean tone4Semitone = false;
        boolean tone5Semitone = false;
        boolean tone6Semitone = false;
        int tone0Visibility = 0;
        int tone1Visibility = 0;
        int tone2Visibility = 0;
        int tone3Visibility = 0;
        int tone4Visibility = 0;
        int tone5Visibility = 0;
        int tone6Visibility = 0;
        Drawable tone0Background = null;
        Drawable tone1Background = null;
        Drawable tone2Background = null;
        Drawable tone3Background = null;
        Drawable tone4Background = null;
        Drawable tone5Background = null;
        Drawable tone6Background = null;
        int tone0TextColor = 0;
        int tone1TextColor = 0;
        int tone2TextColor = 0;
        int tone3TextColor = 0;
        int tone4TextColor = 0;
        int tone5TextColor = 0;
        int tone6TextColor = 0;

        // If none of the six low bits is set, nothing is read. Every later guard tests a subset of
        // 0x3f, so nothing is applied either.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Registering null when the model is null drops the observer on the previous grade
            // LiveData. A grade from a replaced model can then no longer set bit 0x1.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.grade
                    viewModelGrade = viewModel.getGrade();
                }
                updateLiveDataRegistration(0, viewModelGrade);
                if (viewModelGrade != null) {
                    // read viewModel.grade.getValue()
                    viewModelGradeGetValue = viewModelGrade.getValue();
                }
            }
            // Notes and key are read together because the key match needs both. Mask 0x38 (key
            // text) and mask 0x32 (note styling) both sit inside 0x3a, so the values they use are
            // always read here first.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.chordNotes
                    viewModelChordNotes = viewModel.getChordNotes();
                    // read viewModel.key
                    viewModelKey = viewModel.getKey();
                }
                updateLiveDataRegistration(1, viewModelChordNotes);
                updateLiveDataRegistration(3, viewModelKey);
                if (viewModelChordNotes != null) {
                    // read viewModel.chordNotes.getValue()
                    viewModelChordNotesGetValue = viewModelChordNotes.getValue();
                }
                if (viewModelKey != null) {
                    // read viewModel.key.getValue()
                    viewModelKeygetValue = viewModelKey.getValue();
                }
                // getFromList returns null for an index past the end of the list. With a list of
                // three tones, tone0 to tone2 are set and tone3 to tone6 stay null, so the fourth
                // to seventh note views later become GONE.
                if (viewModelChordNotesGetValue != null) {
                    // read list.get(4)
                    tone4 = getFromList(viewModelChordNotesGetValue, 4);
                    // read list.get(1)
                    tone1 = getFromList(viewModelChordNotesGetValue, 1);
                    // read list.get(6)
                    tone6 = getFromList(viewModelChordNotesGetValue, 6);
                    // read list.get(3)
                    tone3 = getFromList(viewModelChordNotesGetValue, 3);
                    // read list.get(0)
                    tone0 = getFromList(viewModelChordNotesGetValue, 0);
                    // read list.get(5)
                    tone5 = getFromList(viewModelChordNotesGetValue, 5);
                    // read list.get(2)
                    tone2 = getFromList(viewModelChordNotesGetValue, 2);
                }
                // A null tone keeps a null label. It then shows no text and, as the key-match
                // lines note, never counts as the key.
                if (tone4 != null) {
                    tone4Label = tone4.getLabel();
                }
                if (tone1 != null) {
                    tone1Label = tone1.getLabel();
                }
                if (tone6 != null) {
                    tone6Label = tone6.getLabel();
                }
                if (tone3 != null) {
                    tone3Label = tone3.getLabel();
                }
                if (tone0 != null) {
                    tone0Label = tone0.getLabel();
                }
                if (tone5 != null) {
                    tone5Label = tone5.getLabel();
                }
                if (tone2 != null) {
                    tone2Label = tone2.getLabel();
                }
                // read tone.getLabel().equals(viewModel.key.getValue()) (a null label never matches)
                tone4LabelViewModelKeygetValue = tone4Label != null && tone4Label.equals(viewModelKeygetValue);
                tone1LabelViewModelKeygetValue = tone1Label != null && tone1Label.equals(viewModelKeygetValue);
                tone6LabelViewModelKeygetValue = tone6Label != null && tone6Label.equals(viewModelKeygetValue);
                tone3LabelViewModelKeygetValue = tone3Label != null && tone3Label.equals(viewModelKeygetValue);
                tone0LabelViewModelKeygetValue = tone0Label != null && tone0Label.equals(viewModelKeygetValue);
                tone5LabelViewModelKeygetValue = tone5Label != null && tone5Label.equals(viewModelKeygetValue);
                tone2LabelViewModelKeygetValue = tone2Label != null && tone2Label.equals(viewModelKeygetValue);

                // The styling work runs only when the notes, the model or everything changed. A
                // key-only change (bit 0x8) skips it and leaves frames, colors and visibility as
                // they were, but still reaches the key-match step at the end.
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= tone4 == null ? 0x8000000L : 0x4000000L;
                    dirtyFlags |= tone1 == null ? 0x200000000L : 0x100000000L;
                    dirtyFlags |= tone6 == null ? 0x800000000L : 0x400000000L;
                    dirtyFlags |= tone3 == null ? 0x200000000000L : 0x100000000000L;
                    dirtyFlags |= tone0 == null ? 0x800L : 0x400L;
                    dirtyFlags |= tone5 == null ? 0x2000L : 0x1000L;
                    dirtyFlags |= tone2 == null ? 0x20000L : 0x10000L;

                    if (tone4 != null) {
                        // read tone.isSemiTone()
                        tone4Semitone = tone4.isSemiTone();
                    }
                    dirtyFlags |= tone4Semitone ? (0x8000000000L | 0x800000L) : (0x4000000000L | 0x400000L);
                    // As with tone4 above, a null tone leaves its semitone flag false. Its slot is
                    // then styled as a plain note even though that view will be hidden.
                    if (tone1 != null) {
                        tone1Semitone = tone1.isSemiTone();
                    }
                    dirtyFlags |= tone1Semitone ? (0x80000000000L | 0x20000000000L) : (0x40000000000L | 0x10000000000L);
                    if (tone6 != null) {
                        tone6Semitone = tone6.isSemiTone();
                    }
                    dirtyFlags |= tone6Semitone ? (0x80000L | 0x200L) : (0x40000L | 0x100L);
                    if (tone3 != null) {
                        tone3Semitone = tone3.isSemiTone();
                    }
                    dirtyFlags |= tone3Semitone ? (0x2000000000L | 0x20000000L) : (0x1000000000L | 0x10000000L);
                    if (tone0 != null) {
                        tone0Semitone = tone0.isSemiTone();
                    }
                    dirtyFlags |= tone0Semitone ? (0x80000000L | 0x8000L) : (0x40000000L | 0x4000L);
                    if (tone5 != null) {
                        tone5Semitone = tone5.isSemiTone();
                    }
                    dirtyFlags |= tone5Semitone ? (0x800000000000L | 0x200000L) : (0x400000000000L | 0x100000L);
                    if (tone2 != null) {
                        tone2Semitone = tone2.isSemiTone();
                    }
                    dirtyFlags |= tone2Semitone ? (0x2000000L | 0x80L) : (0x1000000L | 0x40L);

                    // missing chord notes are hidden
                    tone4Visibility = tone4 == null ? View.GONE : View.VISIBLE;
                    tone1Visibility = tone1 == null ? View.GONE : View.VISIBLE;
                    tone6Visibility = tone6 == null ? View.GONE : View.VISIBLE;
                    tone3Visibility = tone3 == null ? View.GONE : View.VISIBLE;
                    tone0Visibility = tone0 == null ? View.GONE : View.VISIBLE;
                    tone5Visibility = tone5 == null ? View.GONE : View.VISIBLE;
                    tone2Visibility = tone2 == null ? View.GONE : View.VISIBLE;

                    // Each tone index maps to the note view one number higher: tone0 to chordNote1
                    // up to tone6 to chordNote7. A semitone picks note_semitone_frame and
                    // color_state_seminote_text. Any other note picks note_frame and
                    // color_state_note_text. The drawable and color are resolved through the
                    // target view's own context.
                    tone4Background = AppCompatResources.getDrawable(this.chordNote5Textview.getContext(), tone4Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone4TextColor = getColorFromResource(this.chordNote5Textview, tone4Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone1Background = AppCompatResources.getDrawable(this.chordNote2Textview.getContext(), tone1Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone1TextColor = getColorFromResource(this.chordNote2Textview, tone1Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone6TextColor = getColorFromResource(this.chordNote7Textview, tone6Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone6Background = AppCompatResources.getDrawable(this.chordNote7Textview.getContext(), tone6Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone3TextColor = getColorFromResource(this.chordNote4Textview, tone3Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone3Background = AppCompatResources.getDrawable(this.chordNote4Textview.getContext(), tone3Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone0TextColor = getColorFromResource(this.chordNote1Textview, tone0Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone0Background = AppCompatResources.getDrawable(this.chordNote1Textview.getContext(), tone0Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone5TextColor = getColorFromResource(this.chordNote6Textview, tone5Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                    tone5Background = AppCompatResources.getDrawable(this.chordNote6Textview.getContext(), tone5Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone2Background = AppCompatResources.getDrawable(this.chordNote3Textview.getContext(), tone2Semitone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                    tone2TextColor = getColorFromResource(this.chordNote3Textview, tone2Semitone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
                }
            }
            // The tone LiveData has its own registration id, 2. It is read only under mask 0x34,
            // so tone updates are separate from the note and key work.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tone
                    viewModelTone = viewModel.getTone();
                }
                updateLiveDataRegistration(2, viewModelTone);
                if (viewModelTone != null) {
                    // read viewModel.tone.getValue()
                    viewModelTonevalue = viewModelTone.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // This writes the values computed under the same 0x32 mask above, four properties per
            // view for all seven slots. Slots with no tone receive a null label, the plain frame,
            // color and GONE.
            ViewBindingAdapter.setBackground(this.chordNote1Textview, tone0Background);
            TextViewBindingAdapter.setText(this.chordNote1Textview, tone0Label);
            this.chordNote1Textview.setTextColor(tone0TextColor);
            this.chordNote1Textview.setVisibility(tone0Visibility);
            ViewBindingAdapter.setBackground(this.chordNote2Textview, tone1Background);
            TextViewBindingAdapter.setText(this.chordNote2Textview, tone1Label);
            this.chordNote2Textview.setTextColor(tone1TextColor);
            this.chordNote2Textview.setVisibility(tone1Visibility);
            ViewBindingAdapter.setBackground(this.chordNote3Textview, tone2Background);
            TextViewBindingAdapter.setText(this.chordNote3Textview, tone2Label);
            this.chordNote3Textview.setTextColor(tone2TextColor);
            this.chordNote3Textview.setVisibility(tone2Visibility);
            ViewBindingAdapter.setBackground(this.chordNote4Textview, tone3Background);
            TextViewBindingAdapter.setText(this.chordNote4Textview, tone3Label);
            this.chordNote4Textview.setTextColor(tone3TextColor);
            this.chordNote4Textview.setVisibility(tone3Visibility);
            ViewBindingAdapter.setBackground(this.chordNote5Textview, tone4Background);
            TextViewBindingAdapter.setText(this.chordNote5Textview, tone4Label);
            this.chordNote5Textview.setTextColor(tone4TextColor);
            this.chordNote5Textview.setVisibility(tone4Visibility);
            ViewBindingAdapter.setBackground(this.chordNote6Textview, tone5Background);
            TextViewBindingAdapter.setText(this.chordNote6Textview, tone5Label);
            this.chordNote6Textview.setTextColor(tone5TextColor);
            this.chordNote6Textview.setVisibility(tone5Visibility);
            ViewBindingAdapter.setBackground(this.chordNote7Textview, tone6Background);
            TextViewBindingAdapter.setText(this.chordNote7Textview, tone6Label);
            this.chordNote7Textview.setTextColor(tone6TextColor);
            this.chordNote7Textview.setVisibility(tone6Visibility);
        }
        // Marks each note view by whether its label equals the current key. Example: key "C" with
        // tone0 labelled "C" passes true for chordNote1Textview. A null key gives false for every
        // slot.
        if ((dirtyFlags & 0x3aL) != 0) {
            ChordFragment.isKeyNoteLabel(this.chordNote1Textview, tone0LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote2Textview, tone1LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote3Textview, tone2LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote4Textview, tone3LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote5Textview, tone4LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote6Textview, tone5LabelViewModelKeygetValue);
            ChordFragment.isKeyNoteLabel(this.chordNote7Textview, tone6LabelViewModelKeygetValue);
        }
        // The key text is refreshed whenever the key or the model changes. The value was already
        // read under the wider 0x3a block.
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.chordNoteTextview, viewModelKeygetValue);
        }
        // A null model or a null tone value clears the tone text.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.chordToneTextview, viewModelTonevalue);
        }
        // A null model or a null grade value clears the grade text.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.gradeTextview, viewModelGradeGetValue);
        }
    }
}
