/*
 * Binds a list of up to 13 scale notes onto a ConstraintLayout that holds 13 included grade
 * layouts, 13 included note layouts, 13 pointer images and 16 guidelines. A caller hands the list
 * in through setScaleNotes or setVariable, which sets a dirty bit and schedules executeBindings.
 * That pass reads entries 0 to 12 and gives entry k to grade binding k and note binding k. It
 * shows pointer k only when that entry's inRule is true, and it passes the entry's tone semitone
 * flag, with note view k, to ScaleFragment.setConstraintBottom. mDirtyFlags is the state shared by
 * the setters and the binding pass, guarded by synchronizing on this, while invalidateAll,
 * hasPendingBindings and setLifecycleOwner each fan out to all 26 child bindings.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gardevel.telnoto.scales.R;

/**
 * Holds one child binding per included layout and drives them from a single list. The pointer,
 * guideline and root views are held by the superclass and filled through its constructor.
 */
public class LayoutScaleNotesBindingImpl extends LayoutScaleNotesBinding {

    /**
     * Describes the layouts included directly under the view in slot 0, so that mapBindings can
     * create a child binding for each of them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that mapBindings finds by id rather than by layout
     * tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 56 slots are used as follows: 0 is the root, 1 to 13 are the pointer images, 14 to
        // 39 are the included layouts, and 40 to 55 are the guidelines. This count must match the
        // 56 passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // The three arrays run in parallel, so entry i of each gives the layout name, the slot and
        // the layout resource of one include. Because grade and note alternate from slot 14, grade
        // k lands in slot 14 + 2k and note k in slot 15 + 2k. For example, grade 5 goes to slot 24
        // and note 12 to slot 39.
        sIncludes.setIncludes(0, 
            new String[] {"layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note", "layout_grade", "layout_note"},
            new int[] {14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39},
            new int[] {R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note, R.layout.layout_grade, R.layout.layout_note});
        // Guidelines are found by id and placed in slots 40 to 55.
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbered guideline N goes to slot 39 + N, so guideline1 is slot 40 and guideline10 is
        // slot 49.
        sViewsWithIds.put(R.id.guideline1, 40);
        sViewsWithIds.put(R.id.guideline2, 41);
        sViewsWithIds.put(R.id.guideline3, 42);
        sViewsWithIds.put(R.id.guideline4, 43);
        sViewsWithIds.put(R.id.guideline5, 44);
        sViewsWithIds.put(R.id.guideline6, 45);
        sViewsWithIds.put(R.id.guideline7, 46);
        sViewsWithIds.put(R.id.guideline8, 47);
        sViewsWithIds.put(R.id.guideline9, 48);
        sViewsWithIds.put(R.id.guideline10, 49);
        sViewsWithIds.put(R.id.guideline11, 50);
        sViewsWithIds.put(R.id.guideline12, 51);
        // The four named guidelines follow the numbered ones. The superclass constructor receives
        // them in the order bottom (55), grades (52), pointer (53), sharps (54).
        sViewsWithIds.put(R.id.guideline_grades, 52);
        sViewsWithIds.put(R.id.guideline_pointer, 53);
        sViewsWithIds.put(R.id.guideline_sharps, 54);
        sViewsWithIds.put(R.id.guideline_bottom, 55);
    }
    /**
     * Child bindings are filled from the slots given in sIncludes: noteBinding k comes from slot
     * 15 + 2k and gradeBinding k from slot 14 + 2k. The constructor assigns each one exactly once,
     * and every later method uses each of them.
     */
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding0;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding0;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding5;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding5;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding6;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding6;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding7;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding7;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding8;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding8;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding9;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding9;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding10;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding10;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding11;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding11;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding12;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding12;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding1;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding1;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding2;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding2;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding3;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding3;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutNoteBinding noteBinding4;
    @NonNull
    private final com.gardevel.telnoto.scales.databinding.LayoutGradeBinding gradeBinding4;

    /**
     * mapBindings walks the root view and returns an Object array of 56 slots, holding the views
     * and the child bindings for the included layouts. The private constructor then unpacks that
     * array.
     */
    public LayoutScaleNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * The slots are unpacked into the superclass views and the 26 child bindings, and each child
     * is registered before the first full bind is started.
     */
    private LayoutScaleNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle. The ImageViews are passed from slots 1, 2, 11, 12, 13, then 3 to 10. This is the
        // same string order as pointer0, pointer1, pointer10 and so on in the setTag calls below,
        // so pointer k is slot k + 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[40]
            , (androidx.constraintlayout.widget.Guideline) bindings[49]
            , (androidx.constraintlayout.widget.Guideline) bindings[50]
            , (androidx.constraintlayout.widget.Guideline) bindings[51]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[42]
            , (androidx.constraintlayout.widget.Guideline) bindings[43]
            , (androidx.constraintlayout.widget.Guideline) bindings[44]
            , (androidx.constraintlayout.widget.Guideline) bindings[45]
            , (androidx.constraintlayout.widget.Guideline) bindings[46]
            , (androidx.constraintlayout.widget.Guideline) bindings[47]
            , (androidx.constraintlayout.widget.Guideline) bindings[48]
            , (androidx.constraintlayout.widget.Guideline) bindings[55]
            , (androidx.constraintlayout.widget.Guideline) bindings[52]
            , (androidx.constraintlayout.widget.Guideline) bindings[53]
            , (androidx.constraintlayout.widget.Guideline) bindings[54]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // The cast relies on sIncludes having put a grade layout in slot 14. If the two are edited
        // without keeping the even/odd pairing, this cast fails with ClassCastException.
        this.gradeBinding0 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[14];
        // setContainedBinding makes this binding the container of the child. A rebind requested by
        // the child is then routed to this binding's requestRebind, and the child is flushed
        // through executeBindingsOn in this binding's pass.
        setContainedBinding(this.gradeBinding0);
        this.noteBinding0 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[15];
        setContainedBinding(this.noteBinding0);
        this.gradeBinding5 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[24];
        setContainedBinding(this.gradeBinding5);
        this.noteBinding5 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[25];
        setContainedBinding(this.noteBinding5);
        this.gradeBinding6 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[26];
        setContainedBinding(this.gradeBinding6);
        this.noteBinding6 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[27];
        setContainedBinding(this.noteBinding6);
        this.gradeBinding7 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[28];
        setContainedBinding(this.gradeBinding7);
        this.noteBinding7 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[29];
        setContainedBinding(this.noteBinding7);
        this.gradeBinding8 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[30];
        setContainedBinding(this.gradeBinding8);
        this.noteBinding8 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[31];
        setContainedBinding(this.noteBinding8);
        this.gradeBinding9 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[32];
        setContainedBinding(this.gradeBinding9);
        this.noteBinding9 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[33];
        setContainedBinding(this.noteBinding9);
        // gradeBinding1 is unpacked out of index order. This is harmless because each assignment
        // reads its own fixed slot.
        this.gradeBinding1 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[16];
        setContainedBinding(this.gradeBinding1);
        this.gradeBinding10 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[34];
        setContainedBinding(this.gradeBinding10);
        this.noteBinding10 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[35];
        setContainedBinding(this.noteBinding10);
        this.gradeBinding11 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[36];
        setContainedBinding(this.gradeBinding11);
        this.noteBinding11 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[37];
        setContainedBinding(this.noteBinding11);
        this.gradeBinding12 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[38];
        setContainedBinding(this.gradeBinding12);
        this.noteBinding12 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[39];
        setContainedBinding(this.noteBinding12);
        this.noteBinding1 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[17];
        setContainedBinding(this.noteBinding1);
        this.gradeBinding2 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[18];
        setContainedBinding(this.gradeBinding2);
        this.noteBinding2 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[19];
        setContainedBinding(this.noteBinding2);
        this.gradeBinding3 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[20];
        setContainedBinding(this.gradeBinding3);
        this.noteBinding3 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[21];
        setContainedBinding(this.noteBinding3);
        this.gradeBinding4 = (com.gardevel.telnoto.scales.databinding.LayoutGradeBinding) bindings[22];
        setContainedBinding(this.gradeBinding4);
        this.noteBinding4 = (com.gardevel.telnoto.scales.databinding.LayoutNoteBinding) bindings[23];
        setContainedBinding(this.noteBinding4);
        // mapBindings located these views through their layout tags. Clearing the tags afterwards
        // leaves each view's tag slot empty.
        this.pointer0.setTag(null);
        this.pointer1.setTag(null);
        this.pointer10.setTag(null);
        this.pointer11.setTag(null);
        this.pointer12.setTag(null);
        this.pointer2.setTag(null);
        this.pointer3.setTag(null);
        this.pointer4.setTag(null);
        this.pointer5.setTag(null);
        this.pointer6.setTag(null);
        this.pointer7.setTag(null);
        this.pointer8.setTag(null);
        this.pointer9.setTag(null);
        // The root's layout tag is cleared in the same way before setRootTag stores this binding
        // on the root view.
        this.scaleNotesLayout.setTag(null);
        // This lets library lookups such as DataBindingUtil.getBinding(root) return this instance.
        setRootTag(root);
        // Starts the first full bind. Without it, the views would keep their inflated state until
        // a setter ran.
        invalidateAll();
    }

    /**
     * Marks everything stale, both here and in every child, and schedules one pass that redoes all
     * derivations even if the list is unchanged.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending flags with 0x2 instead of adding to them. A
                // pending 0x1 from setScaleNotes is not lost, because the binding pass treats 0x1
                // and 0x2 the same through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // Children are invalidated before requestRebind so that the scheduled pass, which calls
        // executeBindingsOn on each child, finds every child dirty.
        gradeBinding0.invalidateAll();
        noteBinding0.invalidateAll();
        gradeBinding1.invalidateAll();
        noteBinding1.invalidateAll();
        gradeBinding2.invalidateAll();
        noteBinding2.invalidateAll();
        gradeBinding3.invalidateAll();
        noteBinding3.invalidateAll();
        gradeBinding4.invalidateAll();
        noteBinding4.invalidateAll();
        gradeBinding5.invalidateAll();
        noteBinding5.invalidateAll();
        gradeBinding6.invalidateAll();
        noteBinding6.invalidateAll();
        gradeBinding7.invalidateAll();
        noteBinding7.invalidateAll();
        gradeBinding8.invalidateAll();
        noteBinding8.invalidateAll();
        gradeBinding9.invalidateAll();
        noteBinding9.invalidateAll();
        gradeBinding10.invalidateAll();
        noteBinding10.invalidateAll();
        gradeBinding11.invalidateAll();
        noteBinding11.invalidateAll();
        gradeBinding12.invalidateAll();
        noteBinding12.invalidateAll();
        // This schedules executeBindings and does not run it now, so several setter calls before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any of its 26 children still has work. It stops at the first
     * one found, checking its own flags first and then the children in grade/note order for
     * indices 0 to 12.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. This includes the all-ones start value and the 0x2 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gradeBinding0.hasPendingBindings()) {
            return true;
        }
        if (noteBinding0.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding1.hasPendingBindings()) {
            return true;
        }
        if (noteBinding1.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding2.hasPendingBindings()) {
            return true;
        }
        if (noteBinding2.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding3.hasPendingBindings()) {
            return true;
        }
        if (noteBinding3.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding4.hasPendingBindings()) {
            return true;
        }
        if (noteBinding4.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding5.hasPendingBindings()) {
            return true;
        }
        if (noteBinding5.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding6.hasPendingBindings()) {
            return true;
        }
        if (noteBinding6.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding7.hasPendingBindings()) {
            return true;
        }
        if (noteBinding7.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding8.hasPendingBindings()) {
            return true;
        }
        if (noteBinding8.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding9.hasPendingBindings()) {
            return true;
        }
        if (noteBinding9.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding10.hasPendingBindings()) {
            return true;
        }
        if (noteBinding10.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding11.hasPendingBindings()) {
            return true;
        }
        if (noteBinding11.hasPendingBindings()) {
            return true;
        }
        if (gradeBinding12.hasPendingBindings()) {
            return true;
        }
        if (noteBinding12.hasPendingBindings()) {
            return true;
        }
        // This point is reached only when the own flags are 0 and no child has pending work.
        return false;
    }

    /**
     * Generic entry point that sets a binding variable by id. This class accepts only id 8, the
     * same id that setScaleNotes reports through notifyPropertyChanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts true and is set to false for any other id, so callers can tell whether the
        // variable belongs to this layout.
        boolean variableSet = true;
        if (8 == variableId) {
            // The cast is unchecked. An object that is not a List throws ClassCastException here,
            // while a List with other element types gets through and fails only when an entry is
            // used as a ScaleNote.
            setScaleNotes((java.util.List<com.telnoto.sdk.common.model.ScaleNote>) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for unknown ids without touching any state.
            return variableSet;
    }

    /**
     * Stores the list, marks it changed and schedules a rebind. A null list is accepted, and the
     * next pass then treats all 13 entries as missing.
     */
    @Override
    public void setScaleNotes(@Nullable java.util.List<com.telnoto.sdk.common.model.ScaleNote> ScaleNotes) {
        // Only the reference is stored. Changes made later inside the list set no flag, so they
        // show up only when this setter or invalidateAll starts another pass.
        this.mScaleNotes = ScaleNotes;
        synchronized(this) {
            // Bit 0x1 means the list changed. OR keeps any other pending bits, such as 0x2 from
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 8 changed. This is the id that
        // setVariable maps to this setter.
        notifyPropertyChanged(8);
        // The pass is scheduled here rather than run, so executeBindings later reads whatever list
        // is current at that time.
        super.requestRebind();
    }

    /**
     * Sets the owner on this binding and then on each of the 26 children, so that the included
     * layouts use the same owner as the parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The parent's own owner is set first, and the children follow in grade/note order for
        // each index from 0 to 12.
        super.setLifecycleOwner(lifecycleOwner);
        gradeBinding0.setLifecycleOwner(lifecycleOwner);
        noteBinding0.setLifecycleOwner(lifecycleOwner);
        gradeBinding1.setLifecycleOwner(lifecycleOwner);
        noteBinding1.setLifecycleOwner(lifecycleOwner);
        gradeBinding2.setLifecycleOwner(lifecycleOwner);
        noteBinding2.setLifecycleOwner(lifecycleOwner);
        gradeBinding3.setLifecycleOwner(lifecycleOwner);
        noteBinding3.setLifecycleOwner(lifecycleOwner);
        gradeBinding4.setLifecycleOwner(lifecycleOwner);
        noteBinding4.setLifecycleOwner(lifecycleOwner);
        gradeBinding5.setLifecycleOwner(lifecycleOwner);
        noteBinding5.setLifecycleOwner(lifecycleOwner);
        gradeBinding6.setLifecycleOwner(lifecycleOwner);
        noteBinding6.setLifecycleOwner(lifecycleOwner);
        gradeBinding7.setLifecycleOwner(lifecycleOwner);
        noteBinding7.setLifecycleOwner(lifecycleOwner);
        gradeBinding8.setLifecycleOwner(lifecycleOwner);
        noteBinding8.setLifecycleOwner(lifecycleOwner);
        gradeBinding9.setLifecycleOwner(lifecycleOwner);
        noteBinding9.setLifecycleOwner(lifecycleOwner);
        gradeBinding10.setLifecycleOwner(lifecycleOwner);
        noteBinding10.setLifecycleOwner(lifecycleOwner);
        gradeBinding11.setLifecycleOwner(lifecycleOwner);
        noteBinding11.setLifecycleOwner(lifecycleOwner);
        gradeBinding12.setLifecycleOwner(lifecycleOwner);
        noteBinding12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Runs on the pass that requestRebind schedules. It derives per-entry values from the list
     * only when bit 0x1 or 0x2 is set, pushes them to the children and pointers, and then flushes
     * every child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // then sets fresh bits and schedules another pass, instead of having its bits wiped when
        // this one ends.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The list is read once into a local, so every entry in this pass comes from the same list
        // reference even if the setter replaces the field meanwhile.
        java.util.List<com.telnoto.sdk.common.model.ScaleNote> scaleNotes = mScaleNotes;
        // These defaults are what a missing entry produces: a null entry, note and tone, and false
        // for inRule and semitone. They are passed on unchanged when any link in the chain is
        // null.
        com.telnoto.sdk.common.model.ScaleNote scaleNote0 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote1 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote2 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote3 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote4 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote5 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote6 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote7 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote8 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote9 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote10 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote11 = null;
        com.telnoto.sdk.common.model.ScaleNote scaleNote12 = null;
        boolean scaleNote0Rule = false;
        boolean scaleNote1Rule = false;
        boolean scaleNote2Rule = false;
        boolean scaleNote3Rule = false;
        boolean scaleNote4Rule = false;
        boolean scaleNote5Rule = false;
        boolean scaleNote6Rule = false;
        boolean scaleNote7Rule = false;
        boolean scaleNote8Rule = false;
        boolean scaleNote9Rule = false;
        boolean scaleNote10Rule = false;
        boolean scaleNote11Rule = false;
        boolean scaleNote12Rule = false;
        com.telnoto.sdk.common.type.Note note0 = null;
        com.telnoto.sdk.common.type.Note note1 = null;
        com.telnoto.sdk.common.type.Note note2 = null;
        com.telnoto.sdk.common.type.Note note3 = null;
        com.telnoto.sdk.common.type.Note note4 = null;
        com.telnoto.sdk.common.type.Note note5 = null;
        com.telnoto.sdk.common.type.Note note6 = null;
        com.telnoto.sdk.common.type.Note note7 = null;
        com.telnoto.sdk.common.type.Note note8 = null;
        com.telnoto.sdk.common.type.Note note9 = null;
        com.telnoto.sdk.common.type.Note note10 = null;
        com.telnoto.sdk.common.type.Note note11 = null;
        com.telnoto.sdk.common.type.Note note12 = null;
        com.telnoto.sdk.common.type.Tone tone0 = null;
        com.telnoto.sdk.common.type.Tone tone1 = null;
        com.telnoto.sdk.common.type.Tone tone2 = null;
        com.telnoto.sdk.common.type.Tone tone3 = null;
        com.telnoto.sdk.common.type.Tone tone4 = null;
        com.telnoto.sdk.common.type.Tone tone5 = null;
        com.telnoto.sdk.common.type.Tone tone6 = null;
        com.telnoto.sdk.common.type.Tone tone7 = null;
        com.telnoto.sdk.common.type.Tone tone8 = null;
        com.telnoto.sdk.common.type.Tone tone9 = null;
        com.telnoto.sdk.common.type.Tone tone10 = null;
        com.telnoto.sdk.common.type.Tone tone11 = null;
        com.telnoto.sdk.common.type.Tone tone12 = null;
        boolean scaleNote0Semitone = false;
        boolean scaleNote1Semitone = false;
        boolean scaleNote2Semitone = false;
        boolean scaleNote3Semitone = false;
        boolean scaleNote4Semitone = false;
        boolean scaleNote5Semitone = false;
        boolean scaleNote6Semitone = false;
        boolean scaleNote7Semitone = false;
        boolean scaleNote8Semitone = false;
        boolean scaleNote9Semitone = false;
        boolean scaleNote10Semitone = false;
        boolean scaleNote11Semitone = false;
        boolean scaleNote12Semitone = false;
        // Each of these is assigned in both branches inside the 0x3 block before use, so the
        // starting 0 is never pushed to a view.
        int scaleNote0RuleViewVISIBLEViewGONE = 0;
        int scaleNote1RuleViewVISIBLEViewGONE = 0;
        int scaleNote2RuleViewVISIBLEViewGONE = 0;
        int scaleNote3RuleViewVISIBLEViewGONE = 0;
        int scaleNote4RuleViewVISIBLEViewGONE = 0;
        int scaleNote5RuleViewVISIBLEViewGONE = 0;
        int scaleNote6RuleViewVISIBLEViewGONE = 0;
        int scaleNote7RuleViewVISIBLEViewGONE = 0;
        int scaleNote8RuleViewVISIBLEViewGONE = 0;
        int scaleNote9RuleViewVISIBLEViewGONE = 0;
        int scaleNote10RuleViewVISIBLEViewGONE = 0;
        int scaleNote11RuleViewVISIBLEViewGONE = 0;
        int scaleNote12RuleViewVISIBLEViewGONE = 0;

        // Example: after setScaleNotes the flags are 0x1, and 0x1 & 0x3 is nonzero, so everything
        // is derived. When only a child requested the rebind, the flags are 0 and the pass goes
        // straight to the executeBindingsOn calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null list, all 13 entries stay null. Every pointer then ends up GONE, every
            // semitone flag false, and every child gets a null entry.
            if (scaleNotes != null) {
                // read scaleNotes.get(8)
                scaleNote8 = getFromList(scaleNotes, 8);
                // read scaleNotes.get(2)
                scaleNote2 = getFromList(scaleNotes, 2);
                // read scaleNotes.get(5)
                scaleNote5 = getFromList(scaleNotes, 5);
                // read scaleNotes.get(3)
                scaleNote3 = getFromList(scaleNotes, 3);
                // read scaleNotes.get(6)
                scaleNote6 = getFromList(scaleNotes, 6);
                // read scaleNotes.get(0)
                scaleNote0 = getFromList(scaleNotes, 0);
                // read scaleNotes.get(11)
                scaleNote11 = getFromList(scaleNotes, 11);
                // read scaleNotes.get(1)
                scaleNote1 = getFromList(scaleNotes, 1);
                // read scaleNotes.get(12)
                scaleNote12 = getFromList(scaleNotes, 12);
                // read scaleNotes.get(4)
                scaleNote4 = getFromList(scaleNotes, 4);
                // read scaleNotes.get(9)
                scaleNote9 = getFromList(scaleNotes, 9);
                // read scaleNotes.get(10)
                scaleNote10 = getFromList(scaleNotes, 10);
                // read scaleNotes.get(7)
                scaleNote7 = getFromList(scaleNotes, 7);
            }


            // inRule and note are read only when entry 8 exists. Otherwise they stay false and
            // null.
            if (scaleNote8 != null) {
                // read scaleNotes.get(8).inRule
                scaleNote8Rule = scaleNote8.getInRule();
                // read scaleNotes.get(8).note
                note8 = scaleNote8.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Example: entry 8 with inRule true makes pointer8 VISIBLE. A false value, or a
                // list of 8 or fewer entries, makes it GONE, which also removes it from layout
                // space.
                if(scaleNote8Rule) {
                        // This sets a bit only in the local copy of the flags. mDirtyFlags was
                        // already cleared above and is not touched.
                        dirtyFlags |= 0x80L;
                    // val scaleNote8Rule ? View.VISIBLE : View.GONE
                    scaleNote8RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x40L;
                    // val scaleNote8Rule ? View.VISIBLE : View.GONE
                    scaleNote8RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 2 follows the same pattern. A list of two notes leaves scaleNote2 null, so
            // pointer2 ends GONE.
            if (scaleNote2 != null) {
                // read scaleNotes.get(2).inRule
                scaleNote2Rule = scaleNote2.getInRule();
                // read scaleNotes.get(2).note
                note2 = scaleNote2.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote2Rule) {
                        dirtyFlags |= 0x20L;
                    // val scaleNote2Rule ? View.VISIBLE : View.GONE
                    scaleNote2RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x10L;
                    // val scaleNote2Rule ? View.VISIBLE : View.GONE
                    scaleNote2RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // With entry 5 present, its inRule alone decides pointer5's visibility below. A null
            // entry falls back to GONE.
            if (scaleNote5 != null) {
                // read scaleNotes.get(5).inRule
                scaleNote5Rule = scaleNote5.getInRule();
                // read scaleNotes.get(5).note
                note5 = scaleNote5.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote5Rule) {
                        dirtyFlags |= 0x8L;
                    // val scaleNote5Rule ? View.VISIBLE : View.GONE
                    scaleNote5RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x4L;
                    // val scaleNote5Rule ? View.VISIBLE : View.GONE
                    scaleNote5RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 3 is derived like the others. Only inRule and note are read from it.
            if (scaleNote3 != null) {
                // read scaleNotes.get(3).inRule
                scaleNote3Rule = scaleNote3.getInRule();
                // read scaleNotes.get(3).note
                note3 = scaleNote3.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote3Rule) {
                        dirtyFlags |= 0x20000L;
                    // val scaleNote3Rule ? View.VISIBLE : View.GONE
                    scaleNote3RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x10000L;
                    // val scaleNote3Rule ? View.VISIBLE : View.GONE
                    scaleNote3RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // For entry 6, a list of six notes covers indices 0 to 5 only, so entry 6 is null and
            // pointer6 is GONE.
            if (scaleNote6 != null) {
                // read scaleNotes.get(6).inRule
                scaleNote6Rule = scaleNote6.getInRule();
                // read scaleNotes.get(6).note
                note6 = scaleNote6.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote6Rule) {
                        dirtyFlags |= 0x8000L;
                    // val scaleNote6Rule ? View.VISIBLE : View.GONE
                    scaleNote6RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x4000L;
                    // val scaleNote6Rule ? View.VISIBLE : View.GONE
                    scaleNote6RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 0 reads note before inRule. The result is the same as in the other blocks
            // because the two values go into separate locals.
            if (scaleNote0 != null) {
                // read scaleNotes.get(0).note
                note0 = scaleNote0.getNote();
                // read scaleNotes.get(0).inRule
                scaleNote0Rule = scaleNote0.getInRule();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote0Rule) {
                        dirtyFlags |= 0x800L;
                    // val scaleNote0Rule ? View.VISIBLE : View.GONE
                    scaleNote0RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x400L;
                    // val scaleNote0Rule ? View.VISIBLE : View.GONE
                    scaleNote0RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 11 needs a list of at least 12 notes to be non-null.
            if (scaleNote11 != null) {
                // read scaleNotes.get(11).inRule
                scaleNote11Rule = scaleNote11.getInRule();
                // read scaleNotes.get(11).note
                note11 = scaleNote11.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote11Rule) {
                        dirtyFlags |= 0x2000L;
                    // val scaleNote11Rule ? View.VISIBLE : View.GONE
                    scaleNote11RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x1000L;
                    // val scaleNote11Rule ? View.VISIBLE : View.GONE
                    scaleNote11RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            if (scaleNote1 != null) {
                // read scaleNotes.get(1).note
                note1 = scaleNote1.getNote();
                // read scaleNotes.get(1).inRule
                scaleNote1Rule = scaleNote1.getInRule();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote1Rule) {
                        dirtyFlags |= 0x80000L;
                    // val scaleNote1Rule ? View.VISIBLE : View.GONE
                    scaleNote1RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x40000L;
                    // val scaleNote1Rule ? View.VISIBLE : View.GONE
                    scaleNote1RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 12 is the last index read, so it needs a list of 13 or more. Entries beyond
            // index 12 are never read, so a longer list has no effect past the thirteenth note.
            if (scaleNote12 != null) {
                // read scaleNotes.get(12).inRule
                scaleNote12Rule = scaleNote12.getInRule();
                // read scaleNotes.get(12).note
                note12 = scaleNote12.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote12Rule) {
                        dirtyFlags |= 0x2000000L;
                    // val scaleNote12Rule ? View.VISIBLE : View.GONE
                    scaleNote12RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                    // val scaleNote12Rule ? View.VISIBLE : View.GONE
                    scaleNote12RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 4 is read the same way. Its note feeds the tone lookup further down.
            if (scaleNote4 != null) {
                // read scaleNotes.get(4).inRule
                scaleNote4Rule = scaleNote4.getInRule();
                // read scaleNotes.get(4).note
                note4 = scaleNote4.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote4Rule) {
                        dirtyFlags |= 0x800000L;
                    // val scaleNote4Rule ? View.VISIBLE : View.GONE
                    scaleNote4RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x400000L;
                    // val scaleNote4Rule ? View.VISIBLE : View.GONE
                    scaleNote4RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 9 reads note before inRule, into separate locals.
            if (scaleNote9 != null) {
                // read scaleNotes.get(9).note
                note9 = scaleNote9.getNote();
                // read scaleNotes.get(9).inRule
                scaleNote9Rule = scaleNote9.getInRule();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote9Rule) {
                        dirtyFlags |= 0x200000L;
                    // val scaleNote9Rule ? View.VISIBLE : View.GONE
                    scaleNote9RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x100000L;
                    // val scaleNote9Rule ? View.VISIBLE : View.GONE
                    scaleNote9RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // For entry 10, a null entry means pointer10 is GONE and semitone flag 10 stays false.
            if (scaleNote10 != null) {
                // read scaleNotes.get(10).inRule
                scaleNote10Rule = scaleNote10.getInRule();
                // read scaleNotes.get(10).note
                note10 = scaleNote10.getNote();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote10Rule) {
                        dirtyFlags |= 0x200L;
                    // val scaleNote10Rule ? View.VISIBLE : View.GONE
                    scaleNote10RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x100L;
                    // val scaleNote10Rule ? View.VISIBLE : View.GONE
                    scaleNote10RuleViewVISIBLEViewGONE = View.GONE;
                }
            }


            // Entry 7 is the last of the per-entry reads. The tone and semitone steps below need
            // every note from this block to be set first.
            if (scaleNote7 != null) {
                // read scaleNotes.get(7).note
                note7 = scaleNote7.getNote();
                // read scaleNotes.get(7).inRule
                scaleNote7Rule = scaleNote7.getInRule();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(scaleNote7Rule) {
                        dirtyFlags |= 0x8000000L;
                    // val scaleNote7Rule ? View.VISIBLE : View.GONE
                    scaleNote7RuleViewVISIBLEViewGONE = View.VISIBLE;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                    // val scaleNote7Rule ? View.VISIBLE : View.GONE
                    scaleNote7RuleViewVISIBLEViewGONE = View.GONE;
                }
            }

            // The tone is looked up only for non-null notes. An entry whose note is null leaves
            // its tone null and therefore its semitone false.
            if (note8 != null) {
                // read scaleNotes.get(8).note.tone
                tone8 = note8.getTone();
            }
            if (note2 != null) {
                // read scaleNotes.get(2).note.tone
                tone2 = note2.getTone();
            }
            if (note5 != null) {
                // read scaleNotes.get(5).note.tone
                tone5 = note5.getTone();
            }
            if (note3 != null) {
                // read scaleNotes.get(3).note.tone
                tone3 = note3.getTone();
            }
            if (note6 != null) {
                // read scaleNotes.get(6).note.tone
                tone6 = note6.getTone();
            }
            if (note0 != null) {
                // read scaleNotes.get(0).note.tone
                tone0 = note0.getTone();
            }
            if (note11 != null) {
                // read scaleNotes.get(11).note.tone
                tone11 = note11.getTone();
            }
            if (note1 != null) {
                // read scaleNotes.get(1).note.tone
                tone1 = note1.getTone();
            }
            if (note12 != null) {
                // read scaleNotes.get(12).note.tone
                tone12 = note12.getTone();
            }
            if (note4 != null) {
                // read scaleNotes.get(4).note.tone
                tone4 = note4.getTone();
            }
            if (note9 != null) {
                // read scaleNotes.get(9).note.tone
                tone9 = note9.getTone();
            }
            if (note10 != null) {
                // read scaleNotes.get(10).note.tone
                tone10 = note10.getTone();
            }
            if (note7 != null) {
                // read scaleNotes.get(7).note.tone
                tone7 = note7.getTone();
            }

            // The semitone flag is true only when the whole chain of entry, note and tone exists
            // and isSemiTone returns true. Any null link leaves it false.
            if (tone8 != null) {
                // read scaleNotes.get(8).note.tone.semiTone
                scaleNote8Semitone = tone8.isSemiTone();
            }
            if (tone2 != null) {
                // read scaleNotes.get(2).note.tone.semiTone
                scaleNote2Semitone = tone2.isSemiTone();
            }
            if (tone5 != null) {
                // read scaleNotes.get(5).note.tone.semiTone
                scaleNote5Semitone = tone5.isSemiTone();
            }
            if (tone3 != null) {
                // read scaleNotes.get(3).note.tone.semiTone
                scaleNote3Semitone = tone3.isSemiTone();
            }
            if (tone6 != null) {
                // read scaleNotes.get(6).note.tone.semiTone
                scaleNote6Semitone = tone6.isSemiTone();
            }
            if (tone0 != null) {
                // read scaleNotes.get(0).note.tone.semiTone
                scaleNote0Semitone = tone0.isSemiTone();
            }
            if (tone11 != null) {
                // read scaleNotes.get(11).note.tone.semiTone
                scaleNote11Semitone = tone11.isSemiTone();
            }
            if (tone1 != null) {
                // read scaleNotes.get(1).note.tone.semiTone
                scaleNote1Semitone = tone1.isSemiTone();
            }
            if (tone12 != null) {
                // read scaleNotes.get(12).note.tone.semiTone
                scaleNote12Semitone = tone12.isSemiTone();
            }
            if (tone4 != null) {
                // read scaleNotes.get(4).note.tone.semiTone
                scaleNote4Semitone = tone4.isSemiTone();
            }
            if (tone9 != null) {
                // read scaleNotes.get(9).note.tone.semiTone
                scaleNote9Semitone = tone9.isSemiTone();
            }
            if (tone10 != null) {
                // read scaleNotes.get(10).note.tone.semiTone
                scaleNote10Semitone = tone10.isSemiTone();
            }
            if (tone7 != null) {
                // read scaleNotes.get(7).note.tone.semiTone
                scaleNote7Semitone = tone7.isSemiTone();
            }
        }


        // The values are applied under the same mask as they were derived. Without this check, a
        // pass started only by a child would push the null and false defaults over the current
        // views.
        if((dirtyFlags & 0x3L) != 0) {
            // Each grade and note child gets the same entry object, which may be null for a
            // missing index. What the child shows for null is decided in its own binding.
            this.gradeBinding0.setScaleNote(scaleNote0);
            this.noteBinding0.setScaleNote(scaleNote0);
            // ScaleFragment.setConstraintBottom receives the root view of note child 0 and that
            // entry's semitone flag. For example, a note whose tone is a semitone passes true.
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding0.getRoot(), scaleNote0Semitone);
            this.gradeBinding5.setScaleNote(scaleNote5);
            this.noteBinding5.setScaleNote(scaleNote5);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding5.getRoot(), scaleNote5Semitone);
            this.gradeBinding6.setScaleNote(scaleNote6);
            this.noteBinding6.setScaleNote(scaleNote6);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding6.getRoot(), scaleNote6Semitone);
            this.gradeBinding7.setScaleNote(scaleNote7);
            this.noteBinding7.setScaleNote(scaleNote7);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding7.getRoot(), scaleNote7Semitone);
            this.gradeBinding8.setScaleNote(scaleNote8);
            this.noteBinding8.setScaleNote(scaleNote8);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding8.getRoot(), scaleNote8Semitone);
            this.gradeBinding9.setScaleNote(scaleNote9);
            this.noteBinding9.setScaleNote(scaleNote9);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding9.getRoot(), scaleNote9Semitone);
            // gradeBinding1 is set here and noteBinding1 further down. Order across indices has no
            // effect, since each call touches only its own child or view.
            this.gradeBinding1.setScaleNote(scaleNote1);
            this.gradeBinding10.setScaleNote(scaleNote10);
            this.noteBinding10.setScaleNote(scaleNote10);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding10.getRoot(), scaleNote10Semitone);
            this.gradeBinding11.setScaleNote(scaleNote11);
            this.noteBinding11.setScaleNote(scaleNote11);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding11.getRoot(), scaleNote11Semitone);
            this.gradeBinding12.setScaleNote(scaleNote12);
            this.noteBinding12.setScaleNote(scaleNote12);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding12.getRoot(), scaleNote12Semitone);
            // This completes index 1: the note child, then its constraint call with the semitone
            // flag for entry 1.
            this.noteBinding1.setScaleNote(scaleNote1);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding1.getRoot(), scaleNote1Semitone);
            this.gradeBinding2.setScaleNote(scaleNote2);
            this.noteBinding2.setScaleNote(scaleNote2);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding2.getRoot(), scaleNote2Semitone);
            this.gradeBinding3.setScaleNote(scaleNote3);
            this.noteBinding3.setScaleNote(scaleNote3);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding3.getRoot(), scaleNote3Semitone);
            this.gradeBinding4.setScaleNote(scaleNote4);
            this.noteBinding4.setScaleNote(scaleNote4);
            com.gardevel.telnoto.scales.fragment.ScaleFragment.setConstraintBottom(this.noteBinding4.getRoot(), scaleNote4Semitone);
            // Pointer k shows or hides according to inRule for entry k. The values are always
            // View.VISIBLE or View.GONE, as chosen above.
            this.pointer0.setVisibility(scaleNote0RuleViewVISIBLEViewGONE);
            this.pointer1.setVisibility(scaleNote1RuleViewVISIBLEViewGONE);
            this.pointer10.setVisibility(scaleNote10RuleViewVISIBLEViewGONE);
            this.pointer11.setVisibility(scaleNote11RuleViewVISIBLEViewGONE);
            this.pointer12.setVisibility(scaleNote12RuleViewVISIBLEViewGONE);
            this.pointer2.setVisibility(scaleNote2RuleViewVISIBLEViewGONE);
            this.pointer3.setVisibility(scaleNote3RuleViewVISIBLEViewGONE);
            this.pointer4.setVisibility(scaleNote4RuleViewVISIBLEViewGONE);
            this.pointer5.setVisibility(scaleNote5RuleViewVISIBLEViewGONE);
            this.pointer6.setVisibility(scaleNote6RuleViewVISIBLEViewGONE);
            this.pointer7.setVisibility(scaleNote7RuleViewVISIBLEViewGONE);
            this.pointer8.setVisibility(scaleNote8RuleViewVISIBLEViewGONE);
            this.pointer9.setVisibility(scaleNote9RuleViewVISIBLEViewGONE);
        }

        // This runs for every child on every pass, even when the 0x3 block was skipped. It flushes
        // the entries just set and any pending changes a child requested on its own, so the
        // children's views are current when this method returns.
        executeBindingsOn(this.gradeBinding0);
        executeBindingsOn(this.noteBinding0);
        executeBindingsOn(this.gradeBinding1);
        executeBindingsOn(this.noteBinding1);
        executeBindingsOn(this.gradeBinding2);
        executeBindingsOn(this.noteBinding2);
        executeBindingsOn(this.gradeBinding3);
        executeBindingsOn(this.noteBinding3);
        executeBindingsOn(this.gradeBinding4);
        executeBindingsOn(this.noteBinding4);
        executeBindingsOn(this.gradeBinding5);
        executeBindingsOn(this.noteBinding5);
        executeBindingsOn(this.gradeBinding6);
        executeBindingsOn(this.noteBinding6);
        executeBindingsOn(this.gradeBinding7);
        executeBindingsOn(this.noteBinding7);
        executeBindingsOn(this.gradeBinding8);
        executeBindingsOn(this.noteBinding8);
        executeBindingsOn(this.gradeBinding9);
        executeBindingsOn(this.noteBinding9);
        executeBindingsOn(this.gradeBinding10);
        executeBindingsOn(this.noteBinding10);
        executeBindingsOn(this.gradeBinding11);
        executeBindingsOn(this.noteBinding11);
        executeBindingsOn(this.gradeBinding12);
        executeBindingsOn(this.noteBinding12);
    }
    /**
     * Always reports that no field change was handled. The superclass was given 0 observed local
     * fields, so no field listener exists to call this.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
