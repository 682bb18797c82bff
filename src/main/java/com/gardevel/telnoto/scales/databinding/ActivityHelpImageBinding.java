/*
 * Ties the views of the activity_help_image layout to typed public fields. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up seven required children by id in a
 * fixed order, and the private constructor only stores what bind found. A caller can also hand
 * bind a tree it inflated itself, with the same checks. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, so it never returns a partly filled binding.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.telnoto.scales.R;

public final class ActivityHelpImageBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; the cast in bind guarantees it is a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout closeBackground;

  @NonNull
  public final LinearLayout dawCloseBackground;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final ImageView icCloseButton;

  @NonNull
  public final ImageView icDawCloseButton;

  @NonNull
  public final ImageView icPlayButton;

  @NonNull
  public final LinearLayout playBackground;

  private ActivityHelpImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout closeBackground, @NonNull LinearLayout dawCloseBackground,
      @NonNull ImageView helpImageView, @NonNull ImageView icCloseButton,
      @NonNull ImageView icDawCloseButton, @NonNull ImageView icPlayButton,
      @NonNull LinearLayout playBackground) {
    this.rootView = rootView;
    this.closeBackground = closeBackground;
    this.dawCloseBackground = dawCloseBackground;
    this.helpImageView = helpImageView;
    this.icCloseButton = icCloseButton;
    this.icDawCloseButton = icDawCloseButton;
    this.icPlayButton = icPlayButton;
    this.playBackground = playBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflating with true would return the
    // parent instead of the layout's root; the root is added by hand below so bind always gets the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_help_image, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_background;
      // The lookup searches only the root's descendants, and the assignment casts the result, so a
      // view of another class under this id throws ClassCastException instead of being reported
      // missing.
      LinearLayout closeBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeBackground == null) {
        break missingId;
      }

      id = R.id.daw_close_background;
      LinearLayout dawCloseBackground = ViewBindings.findChildViewById(rootView, id);
      if (dawCloseBackground == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.ic_close_button;
      ImageView icCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icCloseButton == null) {
        break missingId;
      }

      id = R.id.ic_daw_close_button;
      ImageView icDawCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (icDawCloseButton == null) {
        break missingId;
      }

      id = R.id.ic_play_button;
      ImageView icPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (icPlayButton == null) {
        break missingId;
      }

      id = R.id.play_background;
      LinearLayout playBackground = ViewBindings.findChildViewById(rootView, id);
      if (playBackground == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ActivityHelpImageBinding((ConstraintLayout) rootView, closeBackground,
          dawCloseBackground, helpImageView, icCloseButton, icDawCloseButton, icPlayButton,
          playBackground);
    }
    // For example, with close_background absent, id still holds R.id.close_background, and the
    // message ends in its package:id/close_background resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
