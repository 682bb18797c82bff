/*
 * Declares the typed view fields and the factory methods for the data-bound
 * dialog_subscription_fragment layout, leaving setViewModel to the concrete subclass. Every
 * inflate overload funnels into ViewDataBinding.inflateInternal with the same layout id, and both
 * bind overloads into ViewDataBinding.bind. When a caller gives no component, DataBindingUtil's
 * default component is passed. The view model lives in mViewModel and is read back through
 * getViewModel.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.gardevel.telnoto.scales.R;
import com.gardevel.telnoto.scales.billing.viewmodel.SubscriptionViewModel;

public abstract class DialogSubscriptionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton couponButton;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ConstraintLayout linearLayout8;

  @NonNull
  public final MaterialButton subscribeButton;

  @NonNull
  public final RecyclerView subscriptionDetailRecycleView;

  @NonNull
  public final TextView textView24;

  @Bindable
  protected SubscriptionViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, handed straight to
   * ViewDataBinding.
   */
  protected DialogSubscriptionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton couponButton, Guideline guideline23,
      ImageView imageView7, ConstraintLayout linearLayout8, MaterialButton subscribeButton,
      RecyclerView subscriptionDetailRecycleView, TextView textView24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponButton = couponButton;
    this.guideline23 = guideline23;
    this.imageView7 = imageView7;
    this.linearLayout8 = linearLayout8;
    this.subscribeButton = subscribeButton;
    this.subscriptionDetailRecycleView = subscriptionDetailRecycleView;
    this.textView24 = textView24;
  }

  /**
   * getViewModel returns whatever this last stored, or null before any call.
   */
  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public SubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates the layout and builds the binding registered for its id; attachToRoot
    // follows LayoutInflater's rules, so true needs a non-null root.
    return ViewDataBinding.<DialogSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.dialog_subscription_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSubscriptionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the root comes back detached.
    return ViewDataBinding.<DialogSubscriptionFragmentBinding>inflateInternal(inflater, R.layout.dialog_subscription_fragment, null, false, component);
  }

  public static DialogSubscriptionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSubscriptionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library creates for this layout id, so the view is expected to be the
    // root of that layout.
    return (DialogSubscriptionFragmentBinding)bind(component, view, R.layout.dialog_subscription_fragment);
  }
}
