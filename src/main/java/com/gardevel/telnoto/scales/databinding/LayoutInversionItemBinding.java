/*
 * Wraps the layout_inversion_item layout, whose root view is itself a single TextView. Because of
 * that, getRoot and text1 refer to the same view object.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardevel.telnoto.scales.R;

public final class LayoutInversionItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private LayoutInversionItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInversionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInversionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards if asked. A true attachToParent with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_inversion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInversionItemBinding bind(@NonNull View rootView) {
    // Rejects a null view up front with NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView.
    TextView text1 = (TextView) rootView;

    return new LayoutInversionItemBinding((TextView) rootView, text1);
  }
}
