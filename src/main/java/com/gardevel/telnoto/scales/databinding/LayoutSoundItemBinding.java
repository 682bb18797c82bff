/*
 * Holds direct references to a sound item row's root, title text and premium icon, looked up once
 * in bind. The inflate overloads create the layout and pass it to bind, which throws
 * NullPointerException naming the first required id it cannot find.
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

public final class LayoutSoundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView parentTitleTextView;

  @NonNull
  public final ImageView premiumIcon;

  private LayoutSoundItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView parentTitleTextView, @NonNull ImageView premiumIcon) {
    this.rootView = rootView;
    this.parentTitleTextView = parentTitleTextView;
    this.premiumIcon = premiumIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSoundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSoundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so the returned binding wraps the row
    // itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_sound_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSoundItemBinding bind(@NonNull View rootView) {
    int id;
    // Title is checked before icon; the labeled break leaves id at the first id that was not
    // found.
    missingId: {
      id = R.id.parent_title_text_view;
      TextView parentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleTextView == null) {
        break missingId;
      }

      id = R.id.premium_icon;
      ImageView premiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (premiumIcon == null) {
        break missingId;
      }

      // The root is cast directly and throws ClassCastException if it is not a LinearLayout.
      return new LayoutSoundItemBinding((LinearLayout) rootView, parentTitleTextView, premiumIcon);
    }
    // getResourceName turns the numeric id into its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
