/*
 * Binds one ScaleNote to a note cell made of a ConstraintLayout frame, a link ImageView and a
 * label TextView. setScaleNote stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the same
 * lock. When either bit is set, it walks note, tone, base MIDI and semitone flag to pick the frame
 * drawable and text color, then writes the label and two Integer view tags. The dirty flags are
 * the state shared between setters and the rebind pass, so each access to them is synchronized on
 * the instance.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.telnoto.scales.R;

public class LayoutNoteBindingImpl extends LayoutNoteBinding  {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings collects only the tagged views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 given to mapBindings is the size of the array it fills: slot 0 is the root frame,
        // 1 the link icon and 2 the label, which are exactly the indices the private constructor
        // casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none registered,
        // onFieldChange has nothing to react to and returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that let mapBindings locate these views are cleared here, which leaves the tag
        // slots free for the Integer values executeBindings later writes into layoutNote and
        // linkIcon.
        this.layoutNote.setTag(null);
        this.linkIcon.setTag(null);
        this.textViewNote.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first rebind writes every view even if
        // setScaleNote is never called, using the defaults that come from a null note.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than or-ing replaces any pending bits; 0x2 falls inside the 0x3
            // mask tested in executeBindings, so all five view writes run.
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
        boolean variableSet = true;
        // 7 is the id this binding uses for the scaleNote variable, the same id setScaleNote
        // passes to notifyPropertyChanged; any other id is reported back as not handled by
        // returning false.
        if (7 == variableId) {
            setScaleNote((com.telnoto.sdk.common.model.ScaleNote) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScaleNote(@Nullable com.telnoto.sdk.common.model.ScaleNote ScaleNote) {
        // Stores the model, then raises bit 0x1 so the next executeBindings pass rereads it;
        // notifying id 7 tells observers of this binding that the bindable property changed.
        this.mScaleNote = ScaleNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // raises fresh bits and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telnoto.sdk.common.model.ScaleNote scaleNote = mScaleNote;
        java.lang.String scaleNoteNoteLabel = null;
        com.telnoto.sdk.common.type.Note scaleNoteNote = null;
        com.telnoto.sdk.common.type.Tone scaleNoteNoteTone = null;
        int scaleNoteNoteMidi = 0;
        int scaleNoteNoteToneBaseMidi = 0;
        boolean scaleNoteNoteToneSemiTone = false;
        int scaleNoteNoteToneBaseMidiInt2000 = 0;
        android.graphics.drawable.Drawable layoutNoteBackground = null;
        int colorStateNoteTone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Each step of the chain is null-guarded: a null note, or a note without a tone,
                // leaves the label null, MIDI 0, base MIDI 0 and semitone false, so the views get
                // the plain frame and normal text color with tags 0 and 2000.
                if (scaleNote != null) {
                    // read scaleNote.note
                    scaleNoteNote = scaleNote.getNote();
                    // read scaleNote.noteLabel
                    scaleNoteNoteLabel = scaleNote.getNoteLabel();
                }

                if (scaleNoteNote != null) {
                    // read scaleNote.note.midi
                    scaleNoteNoteMidi = scaleNoteNote.getMidi();
                    // read scaleNote.note.tone
                    scaleNoteNoteTone = scaleNoteNote.getTone();
                }
                if (scaleNoteNoteTone != null) {
                    // read scaleNote.note.tone.baseMidi
                    scaleNoteNoteToneBaseMidi = scaleNoteNoteTone.getBaseMidi();
                    // read scaleNote.note.tone.semiTone
                    scaleNoteNoteToneSemiTone = scaleNoteNoteTone.isSemiTone();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNoteNoteToneSemiTone) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

            // the link icon tag is the tone's base MIDI number offset by 2000
            scaleNoteNoteToneBaseMidiInt2000 = scaleNoteNoteToneBaseMidi + 2000;
                // read scaleNote.note.tone.semiTone ? note_semitone_frame : note_frame
                layoutNoteBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutNote.getContext(), scaleNoteNoteToneSemiTone ? R.drawable.note_semitone_frame : R.drawable.note_frame);
                // read scaleNote.note.tone.semiTone ? color_state_seminote_text : color_state_note_text
                colorStateNoteTone = getColorFromResource(textViewNote, scaleNoteNoteToneSemiTone ? R.color.color_state_seminote_text : R.color.color_state_note_text);
        }
        // All five view writes share one mask, so any new note or a full invalidate rewrites the
        // background, both tags, the text and its color together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutNote, layoutNoteBackground);
            // Example: a note with MIDI 61 whose tone has base MIDI 60 tags the frame with 61 and
            // the link icon with 2060.
            this.layoutNote.setTag(java.lang.Integer.valueOf(scaleNoteNoteMidi));
            this.linkIcon.setTag(java.lang.Integer.valueOf(scaleNoteNoteToneBaseMidiInt2000));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNote, scaleNoteNoteLabel);
            this.textViewNote.setTextColor(colorStateNoteTone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scaleNote
        flag 1 (0x2L): null
    flag mapping end*/
}
