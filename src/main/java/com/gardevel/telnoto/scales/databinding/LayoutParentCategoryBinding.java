/*
 * Wraps an inflated parent-category row, a LinearLayout holding a next icon and a title TextView,
 * in an object that exposes those views as fields. Both inflate overloads end in bind, which looks
 * the children up by id and throws as soon as one is absent, naming the id it could not find.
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

public final class LayoutParentCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nextIcon;

  @NonNull
  public final LinearLayout parentRowContainer;

  @NonNull
  public final TextView parentTitleTextview;

  /**
   * Private, so instances come only from bind, after it has checked that each required view is
   * present.
   */
  private LayoutParentCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nextIcon, @NonNull LinearLayout parentRowContainer,
      @NonNull TextView parentTitleTextview) {
    this.rootView = rootView;
    this.nextIcon = nextIcon;
    this.parentRowContainer = parentRowContainer;
    this.parentTitleTextview = parentTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutParentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row comes back detached and no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutParentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so root is the row itself rather than the parent; it is added
    // manually afterwards, and a null parent with attachToParent true throws NullPointerException
    // on addView.
    View root = inflater.inflate(R.layout.layout_parent_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutParentCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.next_icon;
      ImageView nextIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextIcon == null) {
        break missingId;
      }

      // The container is the root view itself, so a root that is not a LinearLayout fails here
      // with ClassCastException.
      LinearLayout parentRowContainer = (LinearLayout) rootView;

      id = R.id.parent_title_textview;
      TextView parentTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (parentTitleTextview == null) {
        break missingId;
      }

      return new LayoutParentCategoryBinding((LinearLayout) rootView, nextIcon, parentRowContainer,
          parentTitleTextview);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
