/*
 * Declares the binding for the normal piano note cell: four TextView fields for the grade, note,
 * octave and tone labels, plus three bindable values, an InstrumentNote and two Boolean switches
 * for octave display and chord mode. The setters are abstract and left to a subclass, while the
 * getters return the stored fields, which stay null until set. The static inflate and bind methods
 * resolve the binding through ViewDataBinding for layout_piano_normal_note, supplying
 * DataBindingUtil's default component when the caller passes none.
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

public abstract class LayoutPianoNormalNoteBinding extends ViewDataBinding {
  @NonNull
  public final TextView gradeLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView octaveLabel;

  @NonNull
  public final TextView toneLabel;

  /**
   * Protected so the implementing subclass can write it in its setter and read it back when it
   * rebinds the views.
   */
  @Bindable
  protected InstrumentNote mPianoNote;

  @Bindable
  protected Boolean mShowOctave;

  @Bindable
  protected Boolean mChordMode;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the four
   * labels arrive already located in the inflated layout.
   */
  protected LayoutPianoNormalNoteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gradeLabel, TextView noteLabel, TextView octaveLabel,
      TextView toneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gradeLabel = gradeLabel;
    this.noteLabel = noteLabel;
    this.octaveLabel = octaveLabel;
    this.toneLabel = toneLabel;
  }

  /**
   * Assigning mPianoNote directly bypasses this setter, so no rebind is scheduled and the labels
   * keep their old values.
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
  public static LayoutPianoNormalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so any binding adapters registered there
    // apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoNormalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding registered for it, cast to
    // this type.
    return ViewDataBinding.<LayoutPianoNormalNoteBinding>inflateInternal(inflater, R.layout.layout_piano_normal_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPianoNormalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoNormalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag mean the result is attached nowhere; the caller must add its
    // root view itself.
    return ViewDataBinding.<LayoutPianoNormalNoteBinding>inflateInternal(inflater, R.layout.layout_piano_normal_note, null, false, component);
  }

  @NonNull
  public static LayoutPianoNormalNoteBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPianoNormalNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPianoNormalNoteBinding)bind(component, view, R.layout.layout_piano_normal_note);
  }
}
