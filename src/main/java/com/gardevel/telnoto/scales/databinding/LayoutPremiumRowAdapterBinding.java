/*
 * Holds direct references to the premium row layout's root, title text and image, looked up once
 * in bind so callers need not search the view tree again. Both inflate overloads create the layout
 * and pass it to bind, which throws NullPointerException naming the first required id it cannot
 * find.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.telnoto.scales.R;

public final class LayoutPremiumRowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featureTitle;

  /**
   * This is the same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final ImageView imageView10;

  private LayoutPremiumRowAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featureTitle, @NonNull LinearLayout frameLayout,
      @NonNull ImageView imageView10) {
    this.rootView = rootView;
    this.featureTitle = featureTitle;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumRowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumRowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand so that bind receives the row itself; a
    // null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_premium_row_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumRowAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Checks run title first, then image; a break leaves id holding the first id not found, which
    // the message below reports.
    missingId: {
      id = R.id.feature_title;
      TextView featureTitle = ViewBindings.findChildViewById(rootView, id);
      if (featureTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout frameLayout = (LinearLayout) rootView;

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      return new LayoutPremiumRowAdapterBinding((LinearLayout) rootView, featureTitle, frameLayout,
          imageView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
