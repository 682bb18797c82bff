/*
 * Holds typed references to the views of the coupon dialog layout: a ConstraintLayout root, two
 * buttons, a progress bar, a text input with its layout and two text views. inflate builds the
 * layout and hands it to bind. bind looks up each child by id in a fixed order and fails at the
 * first one that is absent. After construction the fields do not change, and getRoot returns the
 * view to display.
 */
package com.telnoto.sdk.social.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnoto.sdk.social.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogFragmentCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ProgressBar couponProgress;

  @NonNull
  public final TextInputEditText inputEditText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView31;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every view argument is non-null.
   */
  private DialogFragmentCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull Button confirmButton,
      @NonNull ProgressBar couponProgress, @NonNull TextInputEditText inputEditText,
      @NonNull TextInputLayout inputLayout, @NonNull TextView textView14,
      @NonNull TextView textView31) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.couponProgress = couponProgress;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.textView14 = textView14;
    this.textView31 = textView31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the layout parameters on the layout's root element are not
    // resolved until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With true, inflate would return the parent instead of
    // the layout root, which bind would then search and cast wrongly.
    View root = inflater.inflate(R.layout.dialog_fragment_coupon, parent, false);
    // When attachToParent is true, parent must be non-null, because it receives addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCouponBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so that after the block is left early the error names the
    // view that was missing.
    int id;
    // Each break missingId jumps past the return to the throw. The block returns only when all
    // seven lookups succeed.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.coupon_progress;
      ProgressBar couponProgress = ViewBindings.findChildViewById(rootView, id);
      if (couponProgress == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new DialogFragmentCouponBinding((ConstraintLayout) rootView, cancelButton,
          confirmButton, couponProgress, inputEditText, inputLayout, textView14, textView31);
    }
    // For example, if inputLayout is absent, id still holds R.id.inputLayout, and the exception
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
