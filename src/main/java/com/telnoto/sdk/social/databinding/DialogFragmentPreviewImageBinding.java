/*
 * Binds the preview image dialog layout, a LinearLayout root holding one ImageView. inflate
 * creates the layout without attaching it, adds it to parent when asked, and passes it to bind.
 * bind finds the image view by id and throws if it is absent.
 */
package com.telnoto.sdk.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.sdk.social.R;

public final class DialogFragmentPreviewImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPreview;

  private DialogFragmentPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPreview) {
    this.rootView = rootView;
    this.imageViewPreview = imageViewPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPreviewImageBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    // There is only one required view, so a direct null check takes the place of a labeled block.
    // A missing view throws NullPointerException carrying its resource name.
    id = R.id.image_view_preview;
    ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
    if (imageViewPreview == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a LinearLayout, or the cast throws ClassCastException.
    return new DialogFragmentPreviewImageBinding((LinearLayout) rootView, imageViewPreview);
  }
}
