/*
 * Declares the binding for the sharp piano note cell, with the same four label fields and the same
 * three bindable values as the normal note cell, an InstrumentNote plus Boolean switches for
 * octave display and chord mode. The setters are abstract and left to a subclass, and the getters
 * return the stored fields, which are null until set. The static inflate and bind methods resolve
 * the binding through ViewDataBinding for layout_piano_sharp_note, supplying DataBindingUtil's
 * default component when none is passed.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.model.InstrumentNote;

public abstract class LayoutPianoSharpNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView octaveLabel;

  @NonNull
  public final TextView toneLabel;

  /**
   * Protected so the implementing subclass can assign it in its setter and read it when it rebinds
   * the labels.
   */
  @Bindable
  protected InstrumentNote mPianoNote;

  @Bindable
  protected Boolean mShowOctave;

  @Bindable
  protected Boolean mChordMode;

  /**
   * _localFieldCount goes to the base class as the number of observable fields tracked; the four
   * labels are handed in already located in the inflated layout.
   */
  protected LayoutPianoSharpNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gradeLabel, TextView noteLabel, TextView octaveLabel, TextView toneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLabel = gradeLabel;
    this.noteLabel = noteLabel;
    this.octaveLabel = octaveLabel;
    this.toneLabel = toneLabel;
  }

  /**
   * Assigning mPianoNote directly bypasses this setter, so no rebind is scheduled and the labels
   * keep their previous values.
   */
  public abstract void setPianoNote(@Nullable InstrumentNote pianoNote);

  @Nullable
  public InstrumentNote getPianoNote() {
    return mPianoNote;
  }

  public abstract void setShowOctave(@Nullable Boolean showOctave);

  @Nullable
  public Boolean getShowOctave() {
    return mShowOctave;
  }

  public abstract void setChordMode(@Nullable Boolean chordMode);

  @Nullable
  public Boolean getChordMode() {
    return mChordMode;
  }

  @NonNull
  public static LayoutPianoSharpNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so registered binding adapters apply to this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoSharpNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_piano_sharp_note and returns the binding registered for that
    // layout, cast to this type.
    return ViewDataBinding.<LayoutPianoSharpNoteBinding>inflateInternal(inflater, R.layout.layout_piano_sharp_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPianoSharpNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoSharpNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the result attached nowhere; the caller adds its root
    // view itself.
    return ViewDataBinding.<LayoutPianoSharpNoteBinding>inflateInternal(inflater, R.layout.layout_piano_sharp_note, null, false, component);
  }

  @NonNull
  public static LayoutPianoSharpNoteBinding bind(@NonNull View view) {
    // Binds an already inflated view rather than inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoSharpNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPianoSharpNoteBinding)bind(component, view, R.layout.layout_piano_sharp_note);
  }
}
