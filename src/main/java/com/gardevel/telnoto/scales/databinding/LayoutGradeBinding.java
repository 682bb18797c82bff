/*
 * Declares the binding for the grade layout. Six views (a container, two guidelines and three text
 * views) are fixed at construction, and a nullable ScaleNote is held for the layout's expressions,
 * with its setter left to a concrete subclass. Every static inflate and bind method resolves to
 * the layout_grade resource, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.common.model.ScaleNote;
import com.gardevel.telnoto.scales.R;

public abstract class LayoutGradeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gradeLayoutContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView textViewGrade;

  @NonNull
  public final TextView textViewTone;

  @NonNull
  public final TextView textViewToneOut;

  /**
   * The constructor does not set this field, so getScaleNote returns null until a setter assigns a
   * note.
   */
  @Bindable
  protected ScaleNote mScaleNote;

  protected LayoutGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout gradeLayoutContainer, Guideline guideline, Guideline guideline8,
      TextView textViewGrade, TextView textViewTone, TextView textViewToneOut) {
    // _localFieldCount tells the base class how many observed objects the concrete binding will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLayoutContainer = gradeLayoutContainer;
    this.guideline = guideline;
    this.guideline8 = guideline8;
    this.textViewGrade = textViewGrade;
    this.textViewTone = textViewTone;
    this.textViewToneOut = textViewToneOut;
  }

  public abstract void setScaleNote(@Nullable ScaleNote scaleNote);

  @Nullable
  public ScaleNote getScaleNote() {
    return mScaleNote;
  }

  @NonNull
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new view is left detached and the
    // caller must add it.
    return ViewDataBinding.<LayoutGradeBinding>inflateInternal(inflater, R.layout.layout_grade, null, false, component);
  }

  @NonNull
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated view is added to root before the binding
    // is returned.
    return ViewDataBinding.<LayoutGradeBinding>inflateInternal(inflater, R.layout.layout_grade, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from layout_grade; the result is cast to
    // LayoutGradeBinding.
    return (LayoutGradeBinding)bind(component, view, R.layout.layout_grade);
  }
}
