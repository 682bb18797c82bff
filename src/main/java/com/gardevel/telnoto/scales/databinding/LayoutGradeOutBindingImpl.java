/*
 * Drives the layout_grade_out cell from a ScaleNote. setScaleNote and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings then writes the grade label, the chord
 * label, their colours, the container frame and the container tag. Unlike the in-rule cell, this
 * one has two text views and changes no visibility. The note's inRule flag alone picks between the
 * in-rule and out-of-rule colours and frames. mDirtyFlags is guarded by the object's lock and
 * shared between the setter and the bind pass.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

public class LayoutGradeOutBindingImpl extends LayoutGradeOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the guideline ids to slots 3 and 4 of the five-slot array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.guideline8, 4);
    }

    public LayoutGradeOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 2 hold the container and the two text views, and slots 3 and 4 hold the
     * guidelines. No observable fields are tracked, so the count is 0.
     */
    private LayoutGradeOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the view tags leaves the container tag free for the midi-based value set during
        // binding.
        this.gradeLayoutContainer.setTag(null);
        this.textViewGrade.setTag(null);
        this.textViewTone.setTag(null);
        setRootTag(root);
        // Requests the first bind so the views are styled even before any note is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all earlier bits with 0x2, which the 0x3 mask in executeBindings still
            // catches.
            mDirtyFlags = 0x2L;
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
        // Returns true only for variable id 7. Other ids are ignored and report false. A
        // non-ScaleNote value fails the cast with ClassCastException.
        boolean variableSet = true;
        // 7 is the variable id of scaleNote
        if (7 == variableId) {
            setScaleNote((com.telnoto.sdk.common.model.ScaleNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setScaleNote(@Nullable com.telnoto.sdk.common.model.ScaleNote ScaleNote) {
        // The field is written before the dirty bit, so a bind triggered by requestRebind reads
        // the new note.
        this.mScaleNote = ScaleNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means updates made during this pass mark a
        // new pass rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnoto.sdk.common.model.ScaleNote scaleNote = mScaleNote;
        java.lang.String gradeScaleNoteLabel = null;
        java.lang.String gradeScaleNoteChordTypeChordLabel = null;
        boolean scaleNoteInRule = false;
        int androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteGradeColorGradeInGradeOut = 0;
        android.graphics.drawable.Drawable gradeScaleNoteInRuleGradeBackground = null;
        com.telnoto.sdk.common.type.Note scaleNoteNote = null;
        com.telnoto.sdk.common.type.ChordType scaleNoteChordType = null;
        int androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteToneColorToneInToneOut = 0;
        int androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi = 0;
        int tagGradeScaleNoteMidi = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null note leaves the defaults in place: null texts, inRule false, and midi 0,
                // so the tag becomes 1000.
                if (scaleNote != null) {
                    // read scaleNote.gradeLabel
                    gradeScaleNoteLabel = scaleNote.getGradeLabel();
                    // read scaleNote.inRule
                    scaleNoteInRule = scaleNote.getInRule();
                    // read scaleNote.note
                    scaleNoteNote = scaleNote.getNote();
                    // read scaleNote.chordType
                    scaleNoteChordType = scaleNote.getChordType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // A missing Note or ChordType leaves midi at 0 or the label at null. For midi 64
                // the container tag becomes 1064.
                if (scaleNoteNote != null) {
                    // read scaleNote.note.midi
                    androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi = scaleNoteNote.getMidi();
                }
                if (scaleNoteChordType != null) {
                    // read scaleNote.chordType.chordLabel
                    gradeScaleNoteChordTypeChordLabel = scaleNoteChordType.getChordLabel(true);
                }


                // read ((androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi) + (1000))
                tagGradeScaleNoteMidi = ((androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi) + (1000));
            // Both text views take the in-rule colour when inRule is true and the out-of-rule
            // colour otherwise, each resolved through that view's own resources.
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteGradeColorGradeInGradeOut = getColorFromResource(textViewGrade, R.color.color_state_in_rule_text);
                        androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteToneColorToneInToneOut = getColorFromResource(textViewTone, R.color.color_state_in_rule_text);
                }
                else {
                        androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteGradeColorGradeInGradeOut = getColorFromResource(textViewGrade, R.color.color_state_out_rule_text);
                        androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteToneColorToneInToneOut = getColorFromResource(textViewTone, R.color.color_state_out_rule_text);
                }
            }
            // The background drawable is loaded through the container's context, which lets
            // AppCompat resolve themed or vector drawables.
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {

                        gradeScaleNoteInRuleGradeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(gradeLayoutContainer.getContext(), R.drawable.rule_in_frame);
                }
                else {

                        gradeScaleNoteInRuleGradeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(gradeLayoutContainer.getContext(), R.drawable.rule_out_frame);
                }
            }
        }
        // All writes happen after every value is computed, and only when the setter bit or the
        // invalidate bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gradeLayoutContainer, gradeScaleNoteInRuleGradeBackground);
            this.gradeLayoutContainer.setTag(tagGradeScaleNoteMidi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrade, gradeScaleNoteLabel);
            this.textViewGrade.setTextColor(androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteGradeColorGradeInGradeOut);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTone, gradeScaleNoteChordTypeChordLabel);
            this.textViewTone.setTextColor(androidxDatabindingViewDataBindingSafeUnboxGradeScaleNoteToneColorToneInToneOut);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
