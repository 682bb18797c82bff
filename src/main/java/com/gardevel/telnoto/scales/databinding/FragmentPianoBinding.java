/*
 * Declares the data-binding class for the piano layout. It holds the layout's two LinearLayouts,
 * the enclosing ConstraintLayout, a guideline, and the start and end views. It carries the same
 * pair of bindable variables as the guitar binding, a ScaleViewModel and a nullable Boolean
 * isSharpKey, with getters here and setters in a subclass. inflate and bind both target
 * R.layout.fragment_piano.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel;

public abstract class FragmentPianoBinding extends ViewDataBinding {
  @NonNull
  public final View endView;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final LinearLayout pianoLayout;

  @NonNull
  public final ConstraintLayout pianoMainLayout;

  @NonNull
  public final LinearLayout pianoSharpLayout;

  @NonNull
  public final View startView;

  /**
   * Null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected ScaleViewModel mViewModel;

  /**
   * Null until setIsSharpKey is called, so unboxing getIsSharpKey directly would throw.
   */
  @Bindable
  protected Boolean mIsSharpKey;

  /**
   * Parameters follow the alphabetical order of the view ids, not the views' positions in the
   * layout.
   */
  protected FragmentPianoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View endView, Guideline guideline12, LinearLayout pianoLayout,
      ConstraintLayout pianoMainLayout, LinearLayout pianoSharpLayout, View startView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endView = endView;
    this.guideline12 = guideline12;
    this.pianoLayout = pianoLayout;
    this.pianoMainLayout = pianoMainLayout;
    this.pianoSharpLayout = pianoSharpLayout;
    this.startView = startView;
  }

  public abstract void setViewModel(@Nullable ScaleViewModel viewModel);

  @Nullable
  public ScaleViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setIsSharpKey(@Nullable Boolean isSharpKey);

  @Nullable
  public Boolean getIsSharpKey() {
    return mIsSharpKey;
  }

  @NonNull
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component. When
    // attachToRoot is true, the views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPianoBinding>inflateInternal(inflater, R.layout.fragment_piano, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPianoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The returned root still has to be placed in a container.
    return ViewDataBinding.<FragmentPianoBinding>inflateInternal(inflater, R.layout.fragment_piano, null, false, component);
  }

  /**
   * Wraps views already inflated from fragment_piano instead of creating new ones.
   */
  public static FragmentPianoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPianoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPianoBinding)bind(component, view, R.layout.fragment_piano);
  }
}
