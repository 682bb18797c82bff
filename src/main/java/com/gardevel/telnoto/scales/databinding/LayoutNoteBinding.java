/*
 * Declares the views and the scaleNote variable for the layout_note layout: a ConstraintLayout, a
 * link icon and a note TextView. The concrete subclass supplies setScaleNote and the bind logic,
 * and getScaleNote returns the stored field. The static inflate and bind factories route through
 * ViewDataBinding with R.layout.layout_note.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

@SuppressWarnings("unchecked")
public abstract class LayoutNoteBinding extends ViewDataBinding {
    /**
     * Each view field is final and filled once from the views the subclass located in the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutNote;
    @NonNull
    public final android.widget.ImageView linkIcon;
    @NonNull
    public final android.widget.TextView textViewNote;
    /**
     * The note last stored by the subclass's setter, null until one is set.
     */
    @Bindable
    protected com.telnoto.sdk.common.model.ScaleNote mScaleNote;

    /**
     * The subclass supplies the located views and its count of observable fields.
     */
    protected LayoutNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout layoutNote,
        android.widget.ImageView linkIcon,
        android.widget.TextView textViewNote) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNote = layoutNote;
        this.linkIcon = linkIcon;
        this.textViewNote = textViewNote;
    }
    /**
     * The concrete subclass stores the note here and schedules a rebind.
     */
    public abstract void setScaleNote(@Nullable com.telnoto.sdk.common.model.ScaleNote ScaleNote);
    @Nullable
    public com.telnoto.sdk.common.model.ScaleNote getScaleNote() {
        return mScaleNote;
    }
    /**
     * Adds DataBindingUtil's default component and forwards to the overload that takes a
     * component.
     */
    @NonNull
    public static LayoutNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_note and returns its binding. It is attached to root only when
        // attachToRoot is true.
        return androidx.databinding.ViewDataBinding.<LayoutNoteBinding>inflateInternal(inflater, R.layout.layout_note, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return androidx.databinding.ViewDataBinding.<LayoutNoteBinding>inflateInternal(inflater, R.layout.layout_note, null, false, component);
    }
    @NonNull
    public static LayoutNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutNoteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an already-inflated view. The cast throws ClassCastException if the view comes
        // from a different layout.
        return (LayoutNoteBinding)bind(component, view, R.layout.layout_note);
    }
}
