/*
 * Declares the view references and the scaleNote variable for the layout_grade_out layout, which
 * has a container, two guidelines and two text views. The static inflate and bind factories hand
 * the work to ViewDataBinding, which builds the concrete subclass for R.layout.layout_grade_out.
 * That subclass supplies setScaleNote and the bind logic.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;

@SuppressWarnings("unchecked")
public abstract class LayoutGradeOutBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once by the constructor from the views the subclass
     * located.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout gradeLayoutContainer;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline8;
    @NonNull
    public final android.widget.TextView textViewGrade;
    @NonNull
    public final android.widget.TextView textViewTone;
    /**
     * Holds the note last stored by the subclass's setter; getScaleNote returns it, and it stays
     * null until a note is set.
     */
    @Bindable
    protected com.telnoto.sdk.common.model.ScaleNote mScaleNote;

    /**
     * The subclass passes the already-located views together with the count of observable fields
     * it tracks.
     */
    protected LayoutGradeOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout gradeLayoutContainer,
        androidx.constraintlayout.widget.Guideline guideline,
        androidx.constraintlayout.widget.Guideline guideline8,
        android.widget.TextView textViewGrade,
        android.widget.TextView textViewTone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gradeLayoutContainer = gradeLayoutContainer;
        this.guideline = guideline;
        this.guideline8 = guideline8;
        this.textViewGrade = textViewGrade;
        this.textViewTone = textViewTone;
    }
    public abstract void setScaleNote(@Nullable com.telnoto.sdk.common.model.ScaleNote ScaleNote);
    @Nullable
    public com.telnoto.sdk.common.model.ScaleNote getScaleNote() {
        return mScaleNote;
    }
    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and forward to the
     * deprecated ones that take a component.
     */
    @NonNull
    public static LayoutGradeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGradeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the returned binding's
        // root is not added to it.
        return androidx.databinding.ViewDataBinding.<LayoutGradeOutBinding>inflateInternal(inflater, R.layout.layout_grade_out, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutGradeOutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGradeOutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<LayoutGradeOutBinding>inflateInternal(inflater, R.layout.layout_grade_out, null, false, component);
    }
    @NonNull
    public static LayoutGradeOutBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutGradeOutBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind attaches to a view inflated elsewhere. The cast throws ClassCastException if the
        // view does not belong to this layout.
        return (LayoutGradeOutBinding)bind(component, view, R.layout.layout_grade_out);
    }
}
