/*
 * Declares the data-binding class for the guitar layout. It exposes the main layout and, for each
 * of six strings, a plain View and a LinearLayout. Two bindable variables, a ScaleViewModel and a
 * nullable Boolean isSharpKey, have their getters here, and their setters are left to a subclass.
 * Instances come from inflate or bind on R.layout.fragment_guitar.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.fragment.viewmodel.ScaleViewModel;

public abstract class FragmentGuitarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final View string1;

  @NonNull
  public final LinearLayout string1Layout;

  @NonNull
  public final View string2;

  @NonNull
  public final LinearLayout string2Layout;

  @NonNull
  public final View string3;

  @NonNull
  public final LinearLayout string3Layout;

  @NonNull
  public final View string4;

  @NonNull
  public final LinearLayout string4Layout;

  @NonNull
  public final View string5;

  @NonNull
  public final LinearLayout string5Layout;

  @NonNull
  public final View string6;

  @NonNull
  public final LinearLayout string6Layout;

  /**
   * Null until set through the subclass. The getter returns it unchanged.
   */
  @Bindable
  protected ScaleViewModel mViewModel;

  /**
   * A boxed Boolean, so it has three states: true, false and null before any value is given.
   * Callers that unbox getIsSharpKey must handle null.
   */
  @Bindable
  protected Boolean mIsSharpKey;

  /**
   * Views are passed in string order, with each string's View before its LinearLayout, after the
   * main layout.
   */
  protected FragmentGuitarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mainLayout, View string1, LinearLayout string1Layout, View string2,
      LinearLayout string2Layout, View string3, LinearLayout string3Layout, View string4,
      LinearLayout string4Layout, View string5, LinearLayout string5Layout, View string6,
      LinearLayout string6Layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.string1 = string1;
    this.string1Layout = string1Layout;
    this.string2 = string2;
    this.string2Layout = string2Layout;
    this.string3 = string3;
    this.string3Layout = string3Layout;
    this.string4 = string4;
    this.string4Layout = string4Layout;
    this.string5 = string5;
    this.string5Layout = string5Layout;
    this.string6 = string6;
    this.string6Layout = string6Layout;
  }

  public abstract void setViewModel(@Nullable ScaleViewModel viewModel);

  @Nullable
  public ScaleViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Setter left to the subclass, like setViewModel.
   */
  public abstract void setIsSharpKey(@Nullable Boolean isSharpKey);

  @Nullable
  public Boolean getIsSharpKey() {
    return mIsSharpKey;
  }

  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component from DataBindingUtil.
    // attachToRoot decides whether the views join root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuitarBinding>inflateInternal(inflater, R.layout.fragment_guitar, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuitarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach. The caller adds the returned root to a container itself.
    return ViewDataBinding.<FragmentGuitarBinding>inflateInternal(inflater, R.layout.fragment_guitar, null, false, component);
  }

  /**
   * Wraps an already inflated view tree. The cast in the overload assumes the tree came from
   * fragment_guitar.
   */
  public static FragmentGuitarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuitarBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGuitarBinding)bind(component, view, R.layout.fragment_guitar);
  }
}
