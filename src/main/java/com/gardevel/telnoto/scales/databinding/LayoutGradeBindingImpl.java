/*
 * Keeps one grade cell's views in step with a single ScaleNote. setScaleNote and invalidateAll
 * mark bits in mDirtyFlags and ask for a rebind. executeBindings later reads the note and writes
 * the label texts, text colours, visibilities, the container background frame and the container
 * tag. The note's inRule flag drives every styling choice: in-rule means the in-rule colour and
 * rule_in_frame, with textViewGrade and textViewTone shown and textViewToneOut hidden, and
 * out-of-rule means the reverse. mDirtyFlags is shared between the setters and the bind pass and
 * is read or written only under the object's lock.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

public class LayoutGradeBindingImpl extends LayoutGradeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places the two guideline ids in slots 4 and 5 of the bindings array so mapBindings can find
     * them. sIncludes is null because nothing is included into this layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.guideline8, 5);
    }

    /**
     * mapBindings walks root and fills a six-slot array, indices 0 to 5, which the private
     * constructor casts into the typed view fields.
     */
    public LayoutGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. A cast throws ClassCastException if the layout's
        // view types differ from these.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the bound views once their slots are taken, so the container tag is
        // free for the midi-based value written during binding.
        this.gradeLayoutContainer.setTag(null);
        this.textViewGrade.setTag(null);
        this.textViewTone.setTag(null);
        this.textViewToneOut.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views reflect the current note, which is still null at
        // this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning the value drops any earlier bits, and 0x2 alone is enough because
            // executeBindings acts when either of the two low bits is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 is accepted. Any other id changes nothing and returns false, so the
        // caller knows the value was not handled. A value that is not a ScaleNote throws
        // ClassCastException from the cast.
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
        // The note is stored before bit 0x1 is set, so the bind that follows sees the new value.
        // notifyPropertyChanged(7) then tells listeners of the scaleNote property.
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
        // The flags are copied and cleared under the lock. A setScaleNote that arrives mid-bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnoto.sdk.common.model.ScaleNote scaleNote = mScaleNote;
        java.lang.String gradeScaleNoteLabel = null;
        java.lang.String gradeScaleNoteChordTypeChordLabel = null;
        boolean scaleNoteInRule = false;
        com.telnoto.sdk.common.type.Note scaleNoteNote = null;
        com.telnoto.sdk.common.type.ChordType scaleNoteChordType = null;
        int androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi = 0;
        int tagScaleNoteMidi = 0;
        int gradeScaleNoteInRuleGradeColorInRuleGradeColorOutRule = 0;
        int toneScaleNoteInRuleVISIBLEGONE = 0;
        int toneOutScaleNoteInRuleGONEVISIBLE = 0;
        android.graphics.drawable.Drawable gradeScaleNoteInRuleGradeContainerFrameInGradeContainerFrameOut = null;
        int toneScaleNoteInRuleToneColorInToneColorOut = 0;
        int toneOutScaleNoteInRuleToneOutColorInToneOutColorOut = 0;

        // Mask 0x3 covers both the setter bit and the invalidate bit, so either cause recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null note every value keeps its default: null labels, inRule false (so
                // out-of-rule styling), and midi 0.
                if (scaleNote != null) {
                    // read scaleNote.note
                    scaleNoteNote = scaleNote.getNote();
                    // read scaleNote.chordType
                    scaleNoteChordType = scaleNote.getChordType();
                    // read scaleNote.gradeLabel
                    gradeScaleNoteLabel = scaleNote.getGradeLabel();
                    // read scaleNote.inRule
                    scaleNoteInRule = scaleNote.getInRule();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // The midi falls back to 0 and the chord label to null when the Note or ChordType
                // is missing. The tag is midi plus 1000, so midi 60 gives 1060 and a missing note
                // gives 1000.
                if (scaleNoteNote != null) {
                    // read scaleNote.note.midi
                    androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi = scaleNoteNote.getMidi();
                }
                if (scaleNoteChordType != null) {
                    // read scaleNote.chordType.chordLabel
                    gradeScaleNoteChordTypeChordLabel = scaleNoteChordType.getChordLabel(true);
                }


                // read ((androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi) + (1000))
                tagScaleNoteMidi = ((androidxDatabindingViewDataBindingSafeUnboxScaleNoteNoteMidi) + (1000));
            // Colours are resolved through each target view's own resources, so they follow that
            // view's context and configuration.
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        gradeScaleNoteInRuleGradeColorInRuleGradeColorOutRule = getColorFromResource(textViewGrade, R.color.color_state_in_rule_text);
                }
                else {
                        gradeScaleNoteInRuleGradeColorInRuleGradeColorOutRule = getColorFromResource(textViewGrade, R.color.color_state_out_rule_text);
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        toneScaleNoteInRuleToneColorInToneColorOut = getColorFromResource(textViewTone, R.color.color_state_in_rule_text);
                        toneOutScaleNoteInRuleToneOutColorInToneOutColorOut = getColorFromResource(textViewToneOut, R.color.color_state_in_rule_text);
                }
                else {
                        toneScaleNoteInRuleToneColorInToneColorOut = getColorFromResource(textViewTone, R.color.color_state_out_rule_text);
                        toneOutScaleNoteInRuleToneOutColorInToneOutColorOut = getColorFromResource(textViewToneOut, R.color.color_state_out_rule_text);
                }
            }
            // The tone and tone-out views always get opposite visibilities, so exactly one of them
            // shows the chord label for any note.
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {
                        toneScaleNoteInRuleVISIBLEGONE = android.view.View.VISIBLE;
                        toneOutScaleNoteInRuleGONEVISIBLE = android.view.View.GONE;
                }
                else {
                        toneScaleNoteInRuleVISIBLEGONE = android.view.View.GONE;
                        toneOutScaleNoteInRuleGONEVISIBLE = android.view.View.VISIBLE;
                }
            }
            // The chosen frame becomes the container background and marks the whole cell as in or
            // out of the rule.
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteInRule) {

                        gradeScaleNoteInRuleGradeContainerFrameInGradeContainerFrameOut = androidx.appcompat.content.res.AppCompatResources.getDrawable(gradeLayoutContainer.getContext(), R.drawable.rule_in_frame);
                }
                else {

                        gradeScaleNoteInRuleGradeContainerFrameInGradeContainerFrameOut = androidx.appcompat.content.res.AppCompatResources.getDrawable(gradeLayoutContainer.getContext(), R.drawable.rule_out_frame);
                }
            }
        }
        // All view writes run in one block, after every value has been computed, and only when one
        // of the two low bits was dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gradeLayoutContainer, gradeScaleNoteInRuleGradeContainerFrameInGradeContainerFrameOut);
            this.gradeLayoutContainer.setTag(tagScaleNoteMidi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGrade, gradeScaleNoteLabel);
            this.textViewGrade.setTextColor(gradeScaleNoteInRuleGradeColorInRuleGradeColorOutRule);
            // textViewGrade shares textViewTone's visibility value, so it is hidden for
            // out-of-rule notes.
            this.textViewGrade.setVisibility(toneScaleNoteInRuleVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTone, gradeScaleNoteChordTypeChordLabel);
            this.textViewTone.setTextColor(toneScaleNoteInRuleToneColorInToneColorOut);
            this.textViewTone.setVisibility(toneScaleNoteInRuleVISIBLEGONE);
            // Both tone views receive the same chord label text. Only their colour and visibility
            // differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewToneOut, gradeScaleNoteChordTypeChordLabel);
            this.textViewToneOut.setTextColor(toneOutScaleNoteInRuleToneOutColorInToneOutColorOut);
            this.textViewToneOut.setVisibility(toneOutScaleNoteInRuleGONEVISIBLE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
