/*
 * Declares the binding for the scale notes layout: sixteen guidelines, thirteen pointer images
 * (numbered 0 to 12), the root ConstraintLayout and a bindable list of ScaleNote. A subclass
 * implements setScaleNotes and the rebind logic; this class only stores the views and the list.
 * The static inflate and bind overloads go through ViewDataBinding and DataBindingUtil, using the
 * default binding component unless one is passed.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnoto.sdk.common.model.ScaleNote;
import com.gardevel.telnoto.scales.R;

import java.util.List;

public abstract class LayoutScaleNotesBinding extends ViewDataBinding {
  /**
   * The twelve numbered guidelines plus bottom, grades, pointer and sharps are stored as given and
   * never changed by this class.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineGrades;

  @NonNull
  public final Guideline guidelinePointer;

  @NonNull
  public final Guideline guidelineSharps;

  /**
   * All thirteen pointer images share one type, so mixing up their order would not cause a compile
   * error.
   */
  @NonNull
  public final ImageView pointer0;

  @NonNull
  public final ImageView pointer1;

  @NonNull
  public final ImageView pointer10;

  @NonNull
  public final ImageView pointer11;

  @NonNull
  public final ImageView pointer12;

  @NonNull
  public final ImageView pointer2;

  @NonNull
  public final ImageView pointer3;

  @NonNull
  public final ImageView pointer4;

  @NonNull
  public final ImageView pointer5;

  @NonNull
  public final ImageView pointer6;

  @NonNull
  public final ImageView pointer7;

  @NonNull
  public final ImageView pointer8;

  @NonNull
  public final ImageView pointer9;

  @NonNull
  public final ConstraintLayout scaleNotesLayout;

  @Bindable
  protected List<ScaleNote> mScaleNotes;

  /**
   * The parameters sort by name as text, so guideline10 follows guideline1 and pointer10 follows
   * pointer1; positional callers must keep this order or same-typed views are silently swapped.
   */
  protected LayoutScaleNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, Guideline guideline10, Guideline guideline11, Guideline guideline12,
      Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5,
      Guideline guideline6, Guideline guideline7, Guideline guideline8, Guideline guideline9,
      Guideline guidelineBottom, Guideline guidelineGrades, Guideline guidelinePointer,
      Guideline guidelineSharps, ImageView pointer0, ImageView pointer1, ImageView pointer10,
      ImageView pointer11, ImageView pointer12, ImageView pointer2, ImageView pointer3,
      ImageView pointer4, ImageView pointer5, ImageView pointer6, ImageView pointer7,
      ImageView pointer8, ImageView pointer9, ConstraintLayout scaleNotesLayout) {
    // _localFieldCount tells the base class how many observable fields it must track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.guideline10 = guideline10;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.guidelineBottom = guidelineBottom;
    this.guidelineGrades = guidelineGrades;
    this.guidelinePointer = guidelinePointer;
    this.guidelineSharps = guidelineSharps;
    this.pointer0 = pointer0;
    this.pointer1 = pointer1;
    this.pointer10 = pointer10;
    this.pointer11 = pointer11;
    this.pointer12 = pointer12;
    this.pointer2 = pointer2;
    this.pointer3 = pointer3;
    this.pointer4 = pointer4;
    this.pointer5 = pointer5;
    this.pointer6 = pointer6;
    this.pointer7 = pointer7;
    this.pointer8 = pointer8;
    this.pointer9 = pointer9;
    this.scaleNotesLayout = scaleNotesLayout;
  }

  /**
   * Implementations should store the list in mScaleNotes and schedule a rebind so the views pick
   * it up.
   */
  public abstract void setScaleNotes(@Nullable List<ScaleNote> scaleNotes);

  @Nullable
  public List<ScaleNote> getScaleNotes() {
    // Returns null until a list has been set, or after null is set.
    return mScaleNotes;
  }

  @NonNull
  public static LayoutScaleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_scale_notes under the given parent and returns its
    // binding.
    return ViewDataBinding.<LayoutScaleNotesBinding>inflateInternal(inflater, R.layout.layout_scale_notes, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutScaleNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add getRoot() to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false.
    return ViewDataBinding.<LayoutScaleNotesBinding>inflateInternal(inflater, R.layout.layout_scale_notes, null, false, component);
  }

  @NonNull
  public static LayoutScaleNotesBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutScaleNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this view under layout_scale_notes; the result is
    // cast to this type.
    return (LayoutScaleNotesBinding)bind(component, view, R.layout.layout_scale_notes);
  }
}
