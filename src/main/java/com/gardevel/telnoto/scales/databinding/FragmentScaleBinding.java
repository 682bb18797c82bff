/*
 * Gives typed, non-null access to each view of the R.layout.fragment_scale layout, plus the
 * ScaleViewModel bound to it. The static inflate overloads build a new view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a root view that has
 * already been inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their component-taking counterparts. A concrete
 * subclass implements setViewModel, and getViewModel reads back whatever that subclass stored in
 * mViewModel.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel;

/**
 * The class is abstract because it leaves setViewModel to a subclass; the views it holds are
 * handed to its constructor rather than looked up here.
 */
public abstract class FragmentScaleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final ImageView decreaseOctaveIcon;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guidelineSignature;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineoOctave;

  @NonNull
  public final ImageView headerTriangle;

  @NonNull
  public final ImageView iconChangeScale;

  @NonNull
  public final ImageView iconChordMode;

  @NonNull
  public final ImageView iconExpandMode;

  @NonNull
  public final ImageView iconLessons;

  @NonNull
  public final ImageView iconLinkScale;

  @NonNull
  public final ImageView iconReset;

  @NonNull
  public final ImageView iconSound;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * This field is a nested binding for an included layout, not a View, so its own fields give
   * access to the views inside that include.
   */
  @NonNull
  public final LayoutScaleNotesBinding includeScaleNotes;

  @NonNull
  public final ImageView increaseOctaveIcon;

  @NonNull
  public final TextView labelOctave;

  @NonNull
  public final TextView labelScaleTitle;

  @NonNull
  public final LinearLayout octaveLayout;

  @NonNull
  public final ImageView s0;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final ImageView s6;

  @NonNull
  public final ImageView s7;

  @NonNull
  public final LinearLayout scaleHeader;

  @NonNull
  public final Spinner spinnerInstrument;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ViewFlipper viewFlipperSignature;

  @Bindable
  protected ScaleViewModel mViewModel;

  /**
   * Every view argument is stored unchanged in the final field of the same name; _localFieldCount
   * goes to the superclass, which uses it to size its tracking of observable fields.
   */
  protected FragmentScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView b1, ImageView b2, ImageView b3,
      ImageView b4, ImageView b5, ImageView b6,
      ImageView b7, ImageView decreaseOctaveIcon, Guideline guideline18,
      Guideline guideline20, Guideline guidelineSignature, Guideline guidelineTop,
      Guideline guidelineoOctave, ImageView headerTriangle, ImageView iconChangeScale,
      ImageView iconChordMode, ImageView iconExpandMode, ImageView iconLessons,
      ImageView iconLinkScale, ImageView iconReset, ImageView iconSound, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, LayoutScaleNotesBinding includeScaleNotes,
      ImageView increaseOctaveIcon, TextView labelOctave, TextView labelScaleTitle,
      LinearLayout octaveLayout, ImageView s0, ImageView s1,
      ImageView s2, ImageView s3, ImageView s4,
      ImageView s5, ImageView s6, ImageView s7,
      LinearLayout scaleHeader, Spinner spinnerInstrument, TextView textView4, TextView textView5,
      ViewFlipper viewFlipperSignature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.decreaseOctaveIcon = decreaseOctaveIcon;
    this.guideline18 = guideline18;
    this.guideline20 = guideline20;
    this.guidelineSignature = guidelineSignature;
    this.guidelineTop = guidelineTop;
    this.guidelineoOctave = guidelineoOctave;
    this.headerTriangle = headerTriangle;
    this.iconChangeScale = iconChangeScale;
    this.iconChordMode = iconChordMode;
    this.iconExpandMode = iconExpandMode;
    this.iconLessons = iconLessons;
    this.iconLinkScale = iconLinkScale;
    this.iconReset = iconReset;
    this.iconSound = iconSound;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.includeScaleNotes = includeScaleNotes;
    this.increaseOctaveIcon = increaseOctaveIcon;
    this.labelOctave = labelOctave;
    this.labelScaleTitle = labelScaleTitle;
    this.octaveLayout = octaveLayout;
    this.s0 = s0;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.s7 = s7;
    this.scaleHeader = scaleHeader;
    this.spinnerInstrument = spinnerInstrument;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.viewFlipperSignature = viewFlipperSignature;
  }

  /**
   * The parameter is nullable, so a caller can pass null to clear the model from the binding.
   */
  public abstract void setViewModel(@Nullable ScaleViewModel viewModel);

  @Nullable
  public ScaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters, and root may also be null.
   */
  @NonNull
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so this binding type can only come from fragment_scale. The
    // component argument is nullable and is handed through unchanged.
    return ViewDataBinding.<FragmentScaleBinding>inflateInternal(inflater, R.layout.fragment_scale, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned root view has no parent, and no parent
    // layout parameters are applied until a caller attaches it.
    return ViewDataBinding.<FragmentScaleBinding>inflateInternal(inflater, R.layout.fragment_scale, null, false, component);
  }

  /**
   * The view must be the root of a fragment_scale tree, since the delegate binds against that
   * layout id.
   */
  public static FragmentScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the superclass bind returning the binding type registered for
    // R.layout.fragment_scale; a view inflated from a different layout would not yield this type.
    return (FragmentScaleBinding)bind(component, view, R.layout.fragment_scale);
  }
}
