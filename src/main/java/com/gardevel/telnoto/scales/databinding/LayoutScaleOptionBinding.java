/*
 * Holds direct references to a scale option row's root, premium icon, description text and title
 * text, looked up once in bind. The inflate overloads create the layout and pass it to bind, which
 * throws NullPointerException naming the first required id it cannot find.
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

public final class LayoutScaleOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView scaleDescriptionTextview;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayout scaleRowContainer;

  @NonNull
  public final TextView scaleTitleTextview;

  private LayoutScaleOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView premiumIcon,
      @NonNull TextView scaleDescriptionTextview, @NonNull LinearLayout scaleRowContainer,
      @NonNull TextView scaleTitleTextview) {
    this.rootView = rootView;
    this.premiumIcon = premiumIcon;
    this.scaleDescriptionTextview = scaleDescriptionTextview;
    this.scaleRowContainer = scaleRowContainer;
    this.scaleTitleTextview = scaleTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScaleOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScaleOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand; attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_scale_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScaleOptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, description, then title; a break leaves id at the first id not found.
    missingId: {
      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      id = R.id.scale_description_textview;
      TextView scaleDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (scaleDescriptionTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout scaleRowContainer = (LinearLayout) rootView;

      id = R.id.scale_title_textview;
      TextView scaleTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (scaleTitleTextview == null) {
        break missingId;
      }

      return new LayoutScaleOptionBinding((LinearLayout) rootView, premiumIcon,
          scaleDescriptionTextview, scaleRowContainer, scaleTitleTextview);
    }
    // The id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
