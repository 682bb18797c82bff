/*
 * Declares the view references and four bindable variables for the layout_guitar_note layout:
 * grade, note, octave and tone labels. The setters are abstract and left to the concrete subclass.
 * The getters return the protected fields as they stand. The static factories inflate or bind
 * R.layout.layout_guitar_note through ViewDataBinding, which builds that subclass.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

/**
 * Four text views make up this layout, and each is stored once by the constructor.
 */
@SuppressWarnings("unchecked")
public abstract class LayoutGuitarNoteBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView gradeLabel;
    @NonNull
    public final android.widget.TextView noteLabel;
    @NonNull
    public final android.widget.TextView octaveLabel;
    @NonNull
    public final android.widget.TextView toneLabel;
    /**
     * The current instrument note, null until a setter runs.
     */
    @Bindable
    protected com.gardevel.telnoto.scales.fragment.model.InstrumentNote mGuitarNote;
    /**
     * Boxed Boolean and Integer variables can hold null as well as a value, so readers of the
     * getters must allow for null.
     */
    @Bindable
    protected Boolean mShowOctave;
    @Bindable
    protected Integer mPointer;
    @Bindable
    protected Boolean mChordMode;

    /**
     * The subclass passes in the views it located and its count of observable fields.
     */
    protected LayoutGuitarNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView gradeLabel,
        android.widget.TextView noteLabel,
        android.widget.TextView octaveLabel,
        android.widget.TextView toneLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeLabel = gradeLabel;
        this.noteLabel = noteLabel;
        this.octaveLabel = octaveLabel;
        this.toneLabel = toneLabel;
    }
    /**
     * Each abstract setter is expected to store its value and mark the binding for a rebind. The
     * getters only read the fields.
     */
    public abstract void setGuitarNote(@Nullable com.gardevel.telnoto.scales.fragment.model.InstrumentNote GuitarNote);
    @Nullable
    public com.gardevel.telnoto.scales.fragment.model.InstrumentNote getGuitarNote() {
        return mGuitarNote;
    }
    public abstract void setShowOctave(@Nullable Boolean ShowOctave);
    @Nullable
    public Boolean getShowOctave() {
        return mShowOctave;
    }
    public abstract void setPointer(@Nullable Integer Pointer);
    @Nullable
    public Integer getPointer() {
        return mPointer;
    }
    public abstract void setChordMode(@Nullable Boolean ChordMode);
    @Nullable
    public Boolean getChordMode() {
        return mChordMode;
    }
    /**
     * Supplies DataBindingUtil's default component and forwards to the overload that takes a
     * component.
     */
    @NonNull
    public static LayoutGuitarNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGuitarNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.layout_guitar_note and returns its binding. With attachToRoot false
        // the result is not added to root.
        return androidx.databinding.ViewDataBinding.<LayoutGuitarNoteBinding>inflateInternal(inflater, R.layout.layout_guitar_note, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGuitarNoteBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGuitarNoteBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, no layout parameters come from a container.
        return androidx.databinding.ViewDataBinding.<LayoutGuitarNoteBinding>inflateInternal(inflater, R.layout.layout_guitar_note, null, false, component);
    }
    @NonNull
    public static LayoutGuitarNoteBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGuitarNoteBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds to a view inflated elsewhere. The cast throws ClassCastException if the view
        // belongs to another layout.
        return (LayoutGuitarNoteBinding)bind(component, view, R.layout.layout_guitar_note);
    }
}
