/*
 * Binds the scale fragment's layout to a ScaleViewModel. It maps the inflated view tree into named
 * views, watches four LiveData values of the view model plus an included notes binding, and
 * redraws only the parts whose inputs changed. Each change sets a bit in mDirtyFlags (0x1 included
 * binding, 0x2 octave, 0x4 scale, 0x8 scale notes, 0x10 skin, 0x20 view model replaced, 0x40 full
 * refresh) and requests a rebind. executeBindings then reads and clears those bits in one locked
 * step and updates key images, icon visibility and the included notes list. The included binding
 * shares this binding's lifecycle owner and is invalidated, checked and executed together with it.
 */
package com.gardevel.telnoto.scales.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gardevel.telnoto.scales.R;

/**
 * Adds the binding logic to FragmentScaleBinding, whose constructor receives every mapped view;
 * the counts used below (43 view slots, 5 observed fields) have to agree with the layout and with
 * the slot numbers used in onFieldChange.
 */
public class FragmentScaleBindingImpl extends FragmentScaleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has one include: inside the root (slot 0), layout_scale_notes is inflated
        // into binding slot 20 of the 43-slot array that mapBindings fills.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"layout_scale_notes"},
            new int[] {20},
            new int[] {R.layout.layout_scale_notes});
        // Views that have an id but no binding expression are found by id and given slots 21 to
        // 42; slots 1 to 19 are the bound views whose tags the constructor clears, and slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_top, 21);
        sViewsWithIds.put(R.id.guideline_signature, 22);
        sViewsWithIds.put(R.id.guidelineo_octave, 23);
        sViewsWithIds.put(R.id.guideline20, 24);
        sViewsWithIds.put(R.id.header_triangle, 25);
        sViewsWithIds.put(R.id.scale_header, 26);
        sViewsWithIds.put(R.id.icon_change_scale, 27);
        sViewsWithIds.put(R.id.label_scale_title, 28);
        sViewsWithIds.put(R.id.icon_lessons, 29);
        sViewsWithIds.put(R.id.icon_sound, 30);
        sViewsWithIds.put(R.id.icon_reset, 31);
        sViewsWithIds.put(R.id.increase_octave_icon, 32);
        sViewsWithIds.put(R.id.label_octave, 33);
        sViewsWithIds.put(R.id.decrease_octave_icon, 34);
        sViewsWithIds.put(R.id.view_flipper_signature, 35);
        sViewsWithIds.put(R.id.textView4, 36);
        sViewsWithIds.put(R.id.textView5, 37);
        sViewsWithIds.put(R.id.imageView3, 38);
        sViewsWithIds.put(R.id.imageView4, 39);
        sViewsWithIds.put(R.id.guideline18, 40);
        sViewsWithIds.put(R.id.imageView5, 41);
        sViewsWithIds.put(R.id.spinner_instrument, 42);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x40, which
     * every section of executeBindings tests, so the first pass fills all views.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the root's view tree into a 43-element array using the include and id tables, then
     * hands that array to the private constructor.
     */
    public FragmentScaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentScaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one slot per observed object (ids 0 to 4 in
        // onFieldChange), followed by each view cast from its slot; a slot holding a view of
        // another type fails with ClassCastException here.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (com.gardevel.telnoto.scales.databinding.LayoutScaleNotesBinding) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Spinner) bindings[42]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ViewFlipper) bindings[35]
            );
        // The tags on the bound views only served to locate them during mapping, so each one is
        // reset to null.
        this.b1.setTag(null);
        this.b2.setTag(null);
        this.b3.setTag(null);
        this.b4.setTag(null);
        this.b5.setTag(null);
        this.b6.setTag(null);
        this.b7.setTag(null);
        this.iconChordMode.setTag(null);
        this.iconExpandMode.setTag(null);
        this.iconLinkScale.setTag(null);
        // Makes this binding the container of the included notes binding, so rebind requests from
        // the included binding are routed through this one.
        setContainedBinding(this.includeScaleNotes);
        // The root lives in slot 0 and is not among the superclass arguments, so it is kept in
        // this class's own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.octaveLayout.setTag(null);
        this.s0.setTag(null);
        this.s1.setTag(null);
        this.s2.setTag(null);
        this.s3.setTag(null);
        this.s4.setTag(null);
        this.s5.setTag(null);
        this.s6.setTag(null);
        this.s7.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces all pending bits with 0x40 alone. Because each section of executeBindings masks
        // in 0x40, this one bit forces every view to refresh. The lock keeps this write ordered
        // with executeBindings' read-and-clear, and the included binding is invalidated as well.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        includeScaleNotes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any bit of this binding is set or if the included binding still
        // has work; either alone is enough.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeScaleNotes.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 10 is accepted and routed to setViewModel; any other id returns false
        // without changing state. A value of the wrong type for id 10 fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel ViewModel) {
        // Bit 0x20 makes every section of executeBindings re-read its LiveData from this model,
        // which moves the registrations to the new model's LiveData. A null model is accepted and
        // yields defaults: octave 0 (so the _fkey images), skin 0 (chord and expand icons hidden),
        // a visible link-scale icon and a null notes list.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeScaleNotes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeScaleNotes((com.gardevel.telnoto.scales.databinding.LayoutScaleNotesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOctave((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelScale((androidx.lifecycle.MutableLiveData<com.telnoto.sdk.scales.model.type.Scale>) object, fieldId);
            case 3 :
                return onChangeViewModelScaleNotes((androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.model.ScaleNote>>) object, fieldId);
            case 4 :
                return onChangeViewModelSkin((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler here reacts only to fieldId 0: it sets its own bit and returns true, so a
     * rebind follows. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeIncludeScaleNotes(com.gardevel.telnoto.scales.databinding.LayoutScaleNotesBinding IncludeScaleNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOctave(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelOctave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScale(androidx.lifecycle.MutableLiveData<com.telnoto.sdk.scales.model.type.Scale> ViewModelScale, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScaleNotes(androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.model.ScaleNote>> ViewModelScaleNotes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkin(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSkin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step. A change that arrives while
        // this method runs sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelOctaveGetValue = null;
        Drawable b4Fkey = null;
        com.telnoto.sdk.scales.model.type.Scale viewModelScaleValue = null;
        Drawable b6Fkey = null;
        java.util.List<com.telnoto.sdk.scales.model.SecondaryScale> viewModelScaleValueSecondaryScales = null;
        Drawable b7Fkey = null;
        Drawable s4Fkey = null;
        boolean viewModelScaleValueSecondaryScalesIsEmpty2 = false;
        java.lang.Integer viewModelSkinValue = null;
        Drawable s7Fkey = null;
        int viewModelScaleValueSecondaryScalesIsEmpty0 = 0;
        Drawable b5Fkey = null;
        boolean viewModelOctaveValueOctaveLessEqualsThree = false;
        Drawable s6Fkey = null;
        java.util.List<com.telnoto.sdk.common.model.ScaleNote> viewModelScaleNotesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelOctave = null;
        androidx.lifecycle.MutableLiveData<com.telnoto.sdk.scales.model.type.Scale> viewModelScale = null;
        Drawable b3Fkey = null;
        Drawable s3Fkey1 = null;
        boolean viewModelSkinValueUnbox2 = false;
        int viewModelSkinValueUnbox0 = 0;
        int viewModelOctaveValueOctave0 = 0;
        com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel viewModel = mViewModel;
        Drawable s0Fkey = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.telnoto.sdk.common.model.ScaleNote>> viewModelScaleNotes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSkin = null;
        boolean viewModelSkinValueUnbox1 = false;
        Drawable s5Fkey = null;
        Drawable b2Fkey = null;
        int viewModelSkinValueUnbox3 = 0;
        Drawable b1Fkey = null;
        Drawable s2Fkey = null;
        Drawable s1Fkey1 = null;

        // 0x7e covers bits 0x2 to 0x40. A change reported only by the included binding (0x1) skips
        // all model reads and reaches only executeBindingsOn at the end.
        if ((dirtyFlags & 0x7eL) != 0) {


            // The octave section runs on 0x62: the octave changed, the model was replaced, or a
            // full refresh was asked for.
            if((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.octave
                    viewModelOctave = viewModel.getOctave();
                }
                // Observes the current octave LiveData in slot 1, so later value changes arrive at
                // onFieldChange case 1 and set bit 0x2.
                updateLiveDataRegistration(1, viewModelOctave);


                if (viewModelOctave != null) {
                    // read viewModel.octave.getValue()
                    viewModelOctaveGetValue = viewModelOctave.getValue();
                }

                // safeUnbox turns a null octave into 0, so a missing model or an unset octave
                // counts as <= 3 and picks the _fkey images. For example, octave 3 gives every b
                // and s view its _fkey drawable, while octave 4 gives each its _key drawable.
                viewModelOctaveValueOctave0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOctaveGetValue);

                // read viewModel.octave.getValue() <= 3
                viewModelOctaveValueOctaveLessEqualsThree = (viewModelOctaveValueOctave0) <= (3);
            if((dirtyFlags & 0x62L) != 0) {
                if(viewModelOctaveValueOctaveLessEqualsThree) {
                        dirtyFlags |= 0x54554455500L;
                }
                else {
                        dirtyFlags |= 0x2A2AA22AA80L;
                }
            }




                // read viewModel.octave.getValue() <= 3 ? @drawable/b1_fkey : @drawable/b1_key
                b1Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b1.getContext(), R.drawable.b1_fkey) : AppCompatResources.getDrawable(b1.getContext(), R.drawable.b1_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b2_fkey : @drawable/b2_key
                b2Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b2.getContext(), R.drawable.b2_fkey) : AppCompatResources.getDrawable(b2.getContext(), R.drawable.b2_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b3_fkey : @drawable/b3_key
                b3Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b3.getContext(), R.drawable.b3_fkey) : AppCompatResources.getDrawable(b3.getContext(), R.drawable.b3_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b4_fkey : @drawable/b4_key
                b4Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b4.getContext(), R.drawable.b4_fkey) : AppCompatResources.getDrawable(b4.getContext(), R.drawable.b4_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b5_fkey : @drawable/b5_key
                b5Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b5.getContext(), R.drawable.b5_fkey) : AppCompatResources.getDrawable(b5.getContext(), R.drawable.b5_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b6_fkey : @drawable/b6_key
                b6Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b6.getContext(), R.drawable.b6_fkey) : AppCompatResources.getDrawable(b6.getContext(), R.drawable.b6_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/b7_fkey : @drawable/b7_key
                b7Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(b7.getContext(), R.drawable.b7_fkey) : AppCompatResources.getDrawable(b7.getContext(), R.drawable.b7_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s0_fkey : @drawable/s0_key
                s0Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s0.getContext(), R.drawable.s0_fkey) : AppCompatResources.getDrawable(s0.getContext(), R.drawable.s0_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s1_fkey : @drawable/s1_key
                s1Fkey1 = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s1.getContext(), R.drawable.s1_fkey) : AppCompatResources.getDrawable(s1.getContext(), R.drawable.s1_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s2_fkey : @drawable/s2_key
                s2Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s2.getContext(), R.drawable.s2_fkey) : AppCompatResources.getDrawable(s2.getContext(), R.drawable.s2_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s3_fkey : @drawable/s3_key
                s3Fkey1 = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s3.getContext(), R.drawable.s3_fkey) : AppCompatResources.getDrawable(s3.getContext(), R.drawable.s3_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s4_fkey : @drawable/s4_key
                s4Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s4.getContext(), R.drawable.s4_fkey) : AppCompatResources.getDrawable(s4.getContext(), R.drawable.s4_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s5_fkey : @drawable/s5_key
                s5Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s5.getContext(), R.drawable.s5_fkey) : AppCompatResources.getDrawable(s5.getContext(), R.drawable.s5_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s6_fkey : @drawable/s6_key
                s6Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s6.getContext(), R.drawable.s6_fkey) : AppCompatResources.getDrawable(s6.getContext(), R.drawable.s6_key);
                // read viewModel.octave.getValue() <= 3 ? @drawable/s7_fkey : @drawable/s7_key
                s7Fkey = viewModelOctaveValueOctaveLessEqualsThree ? AppCompatResources.getDrawable(s7.getContext(), R.drawable.s7_fkey) : AppCompatResources.getDrawable(s7.getContext(), R.drawable.s7_key);
            }
            // The scale section (0x64) decides whether the link-scale icon shows. It walks from
            // the scale value to its secondary scales list; a null at any step leaves isEmpty
            // false, so the icon stays visible. For example, an empty list hides the icon with
            // View.GONE, while a list of two entries shows it.
            if((dirtyFlags & 0x64L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scale
                        viewModelScale = viewModel.getScale();
                    }
                    // Observes the scale LiveData in slot 2; its changes set bit 0x4.
                    updateLiveDataRegistration(2, viewModelScale);


                    if (viewModelScale != null) {
                        // read viewModel.scale.getValue()
                        viewModelScaleValue = viewModelScale.getValue();
                    }


                    if (viewModelScaleValue != null) {
                        // read viewModel.scale.getValue().secondaryScales
                        viewModelScaleValueSecondaryScales = viewModelScaleValue.getSecondaryScales();
                    }


                    if (viewModelScaleValueSecondaryScales != null) {
                        // read viewModel.scale.getValue().secondaryScales.isEmpty()
                        viewModelScaleValueSecondaryScalesIsEmpty2 = viewModelScaleValueSecondaryScales.isEmpty();
                    }
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelScaleValueSecondaryScalesIsEmpty2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


                // read viewModel.scale.getValue().secondaryScales.isEmpty() ? View.GONE : View.VISIBLE
                viewModelScaleValueSecondaryScalesIsEmpty0 = (viewModelScaleValueSecondaryScalesIsEmpty2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
            // The scale notes section (0x68) only reads the list. Its value, null included, is
            // handed unchanged to the included binding below.
            if((dirtyFlags & 0x68L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scaleNotes
                        viewModelScaleNotes = viewModel.getScaleNotes();
                    }
                    // Observes the notes LiveData in slot 3; its changes set bit 0x8.
                    updateLiveDataRegistration(3, viewModelScaleNotes);


                    if (viewModelScaleNotes != null) {
                        // read viewModel.scaleNotes.getValue()
                        viewModelScaleNotesGetValue = viewModelScaleNotes.getValue();
                    }
            }
            // In the skin section (0x70), skin 0 hides the chord and expand icons and skin 2 hides
            // the octave layout. Any other value, for example 1, shows all three.
            if((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.skin
                        viewModelSkin = viewModel.getSkin();
                    }
                    // Observes the skin LiveData in slot 4; its changes set bit 0x10.
                    updateLiveDataRegistration(4, viewModelSkin);


                    if (viewModelSkin != null) {
                        // read viewModel.skin.getValue()
                        viewModelSkinValue = viewModelSkin.getValue();
                    }


                    // A null skin unboxes to 0. This variable first holds the unboxed skin and is
                    // later reused for the octave layout's visibility, so both comparisons below
                    // must stay ahead of that reassignment.
                    viewModelSkinValueUnbox0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSkinValue);


                // read viewModel.skin.getValue() == 0
                viewModelSkinValueUnbox1 = (viewModelSkinValueUnbox0) == (0);
                // read viewModel.skin.getValue() == 2
                viewModelSkinValueUnbox2 = (viewModelSkinValueUnbox0) == (2);
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelSkinValueUnbox1) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(viewModelSkinValueUnbox2) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }


                // read viewModel.skin.getValue() == 0 ? View.GONE : View.VISIBLE
                viewModelSkinValueUnbox3 = (viewModelSkinValueUnbox1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read viewModel.skin.getValue() == 2 ? View.GONE : View.VISIBLE
                viewModelSkinValueUnbox0 = (viewModelSkinValueUnbox2) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }

        // Each update block repeats the mask of its section, so views are touched only when their
        // inputs may have changed, and values left at their defaults are never applied because
        // their block is skipped too.
        if ((dirtyFlags & 0x62L) != 0) {

                // All fifteen key images, b1 to b7 and s0 to s7, switch together on the same
                // octave test.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b1, b1Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b2, b2Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b3, b3Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b4, b4Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b5, b5Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b6, b6Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.b7, b7Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s0, s0Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s1, s1Fkey1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s2, s2Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s3, s3Fkey1);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s4, s4Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s5, s5Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s6, s6Fkey);
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.s7, s7Fkey);
        }
        if ((dirtyFlags & 0x70L) != 0) {

                // The chord and expand icons share one visibility derived from skin 0, and the
                // octave layout takes the one derived from skin 2.
                this.iconChordMode.setVisibility(viewModelSkinValueUnbox3);
                this.iconExpandMode.setVisibility(viewModelSkinValueUnbox3);
                this.octaveLayout.setVisibility(viewModelSkinValueUnbox0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                this.iconLinkScale.setVisibility(viewModelScaleValueSecondaryScalesIsEmpty0);
        }
        if ((dirtyFlags & 0x68L) != 0) {

                // Passes the notes list to the included binding. Its resulting updates run through
                // the executeBindingsOn call that follows, in this same pass.
                this.includeScaleNotes.setScaleNotes(viewModelScaleNotesGetValue);
        }
        // Runs the included binding's pending work on every pass, including passes started only by
        // bit 0x1.
        executeBindingsOn(includeScaleNotes);
    }
}
