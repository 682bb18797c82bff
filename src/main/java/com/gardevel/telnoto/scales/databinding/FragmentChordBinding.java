/*
 * Declares the data-binding class for the chord layout. It holds a final reference to each view
 * with an id, keeps the ChordViewModel as a bindable variable, and leaves setViewModel to a
 * subclass. Callers get an instance through inflate, which builds the views from
 * R.layout.fragment_chord, or through bind, which wraps views already inflated from that layout.
 * Both routes go through ViewDataBinding, which produces the concrete implementation for that
 * layout id.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.viewmodel.ChordViewModel;

public abstract class FragmentChordBinding extends ViewDataBinding {
  @NonNull
  public final TextView chordLabel;

  @NonNull
  public final TextView chordNote1Textview;

  @NonNull
  public final TextView chordNote2Textview;

  @NonNull
  public final TextView chordNote3Textview;

  @NonNull
  public final TextView chordNote4Textview;

  @NonNull
  public final TextView chordNote5Textview;

  @NonNull
  public final TextView chordNote6Textview;

  @NonNull
  public final TextView chordNote7Textview;

  @NonNull
  public final TextView chordNoteTextview;

  @NonNull
  public final LinearLayout chordNotesLayout;

  @NonNull
  public final TextView chordToneTextview;

  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView gradeTextview;

  @NonNull
  public final Guideline guideline14;

  @NonNull
  public final Guideline guideline15;

  @NonNull
  public final Guideline guideline16;

  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final Spinner spinnerChords;

  @NonNull
  public final Spinner spinnerInversion;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView7;

  /**
   * Null until a model is set through the subclass's setViewModel. getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected ChordViewModel mViewModel;

  /**
   * Views arrive already found and cast by the subclass, in alphabetical order of their ids. The
   * base constructor receives only the component, the root and the count of observed fields.
   */
  protected FragmentChordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chordLabel, TextView chordNote1Textview, TextView chordNote2Textview,
      TextView chordNote3Textview, TextView chordNote4Textview, TextView chordNote5Textview,
      TextView chordNote6Textview, TextView chordNote7Textview, TextView chordNoteTextview,
      LinearLayout chordNotesLayout, TextView chordToneTextview, TextView gradeLabel,
      TextView gradeTextview, Guideline guideline14, Guideline guideline15, Guideline guideline16,
      Guideline guideline17, ImageView imageView, ImageView imageView2, Spinner spinnerChords,
      Spinner spinnerInversion, TextView textView, TextView textView2, TextView textView7) {
    // Must run first, because the base class records the root and the observed-field count before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.chordLabel = chordLabel;
    this.chordNote1Textview = chordNote1Textview;
    this.chordNote2Textview = chordNote2Textview;
    this.chordNote3Textview = chordNote3Textview;
    this.chordNote4Textview = chordNote4Textview;
    this.chordNote5Textview = chordNote5Textview;
    this.chordNote6Textview = chordNote6Textview;
    this.chordNote7Textview = chordNote7Textview;
    this.chordNoteTextview = chordNoteTextview;
    this.chordNotesLayout = chordNotesLayout;
    this.chordToneTextview = chordToneTextview;
    this.gradeLabel = gradeLabel;
    this.gradeTextview = gradeTextview;
    this.guideline14 = guideline14;
    this.guideline15 = guideline15;
    this.guideline16 = guideline16;
    this.guideline17 = guideline17;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.spinnerChords = spinnerChords;
    this.spinnerInversion = spinnerInversion;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView7 = textView7;
  }

  /**
   * Implemented in a subclass. The value it stores is read back through getViewModel.
   */
  public abstract void setViewModel(@Nullable ChordViewModel viewModel);

  @Nullable
  public ChordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
   * views are added to root.
   */
  @NonNull
  public static FragmentChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component. The layout id tells inflateInternal which
   * binding class to build.
   */
  @NonNull
  @Deprecated
  public static FragmentChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChordBinding>inflateInternal(inflater, R.layout.fragment_chord, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root element is not measured against any container's
   * layout parameters.
   */
  @NonNull
  public static FragmentChordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach match the single-argument overload above.
    return ViewDataBinding.<FragmentChordBinding>inflateInternal(inflater, R.layout.fragment_chord, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one. The view is expected to come from
   * fragment_chord.
   */
  public static FragmentChordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChordBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is built for the layout id passed here.
    return (FragmentChordBinding)bind(component, view, R.layout.fragment_chord);
  }
}
