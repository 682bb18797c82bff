/*
 * Holds direct references to every view with an id in the scales dialog layout. It uses view
 * binding rather than data binding, so there are no variables and no rebinding. bind looks up each
 * child under the given root and either builds the instance from all of them or throws, naming the
 * first id it could not find. inflate creates the layout and then calls bind. All fields are final
 * and set once, so a binding stays tied to the one view tree it was built from, which getRoot
 * returns.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.gardevel.telnoto.scales.R;

public final class FragmentDialogScalesBinding implements ViewBinding {
  /**
   * Private and typed as the layout's root ConstraintLayout. Reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * b1 through b7 and s0 through s7 are image views found by id like every other field. bind
   * requires each one to exist before an instance is created.
   */
  @NonNull
  public final ImageView b1;

  @NonNull
  public final ImageView b2;

  @NonNull
  public final ImageView b3;

  @NonNull
  public final ImageView b4;

  @NonNull
  public final ImageView b5;

  @NonNull
  public final ImageView b6;

  @NonNull
  public final ImageView b7;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final TextView keyTextView;

  @NonNull
  public final ImageView s0;

  @NonNull
  public final ImageView s1;

  @NonNull
  public final ImageView s2;

  @NonNull
  public final ImageView s3;

  @NonNull
  public final ImageView s4;

  @NonNull
  public final ImageView s5;

  @NonNull
  public final ImageView s6;

  @NonNull
  public final ImageView s7;

  @NonNull
  public final RecyclerView scaleListView;

  @NonNull
  public final LinearLayout scaleNotesContainer;

  @NonNull
  public final LinearLayout separator;

  @NonNull
  public final ViewFlipper signatureFlipper;

  @NonNull
  public final LinearLayout signatureKeyContainer;

  @NonNull
  public final TextView soundMenuTitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentDialogScalesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView b1,
      @NonNull ImageView b2, @NonNull ImageView b3, @NonNull ImageView b4, @NonNull ImageView b5,
      @NonNull ImageView b6, @NonNull ImageView b7, @NonNull MaterialButton cancelButton,
      @NonNull MaterialButton confirmButton, @NonNull Guideline guideline19,
      @NonNull ImageView helpImageView, @NonNull TextView keyTextView, @NonNull ImageView s0,
      @NonNull ImageView s1, @NonNull ImageView s2, @NonNull ImageView s3, @NonNull ImageView s4,
      @NonNull ImageView s5, @NonNull ImageView s6, @NonNull ImageView s7,
      @NonNull RecyclerView scaleListView, @NonNull LinearLayout scaleNotesContainer,
      @NonNull LinearLayout separator, @NonNull ViewFlipper signatureFlipper,
      @NonNull LinearLayout signatureKeyContainer, @NonNull TextView soundMenuTitle) {
    this.rootView = rootView;
    this.b1 = b1;
    this.b2 = b2;
    this.b3 = b3;
    this.b4 = b4;
    this.b5 = b5;
    this.b6 = b6;
    this.b7 = b7;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.guideline19 = guideline19;
    this.helpImageView = helpImageView;
    this.keyTextView = keyTextView;
    this.s0 = s0;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.s4 = s4;
    this.s5 = s5;
    this.s6 = s6;
    this.s7 = s7;
    this.scaleListView = scaleListView;
    this.scaleNotesContainer = scaleNotesContainer;
    this.separator = separator;
    this.signatureFlipper = signatureFlipper;
    this.signatureKeyContainer = signatureKeyContainer;
    this.soundMenuTitle = soundMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The returned root is detached, and no container's layout parameters
   * are applied to it.
   */
  @NonNull
  public static FragmentDialogScalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogScalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout root itself rather than
    // the parent. Attaching is then done by hand below, so bind still receives that root.
    View root = inflater.inflate(R.layout.fragment_dialog_scales, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogScalesBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that when the labeled block is left early this value names
    // the view that was missing.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the exception below.
    // Reaching the end of the block means every view was found. For example, if keyTextView is
    // absent, id still equals R.id.keyTextView when the break happens, and the lookups for s0
    // onward never run.
    missingId: {
      id = R.id.b1;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result is assigned to the declared type without a check, so a view of a
      // different class carrying this id would fail with a ClassCastException.
      ImageView b1 = ViewBindings.findChildViewById(rootView, id);
      if (b1 == null) {
        break missingId;
      }

      id = R.id.b2;
      ImageView b2 = ViewBindings.findChildViewById(rootView, id);
      if (b2 == null) {
        break missingId;
      }

      id = R.id.b3;
      ImageView b3 = ViewBindings.findChildViewById(rootView, id);
      if (b3 == null) {
        break missingId;
      }

      id = R.id.b4;
      ImageView b4 = ViewBindings.findChildViewById(rootView, id);
      if (b4 == null) {
        break missingId;
      }

      id = R.id.b5;
      ImageView b5 = ViewBindings.findChildViewById(rootView, id);
      if (b5 == null) {
        break missingId;
      }

      id = R.id.b6;
      ImageView b6 = ViewBindings.findChildViewById(rootView, id);
      if (b6 == null) {
        break missingId;
      }

      id = R.id.b7;
      ImageView b7 = ViewBindings.findChildViewById(rootView, id);
      if (b7 == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      ImageView helpImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.keyTextView;
      TextView keyTextView = ViewBindings.findChildViewById(rootView, id);
      if (keyTextView == null) {
        break missingId;
      }

      id = R.id.s0;
      ImageView s0 = ViewBindings.findChildViewById(rootView, id);
      if (s0 == null) {
        break missingId;
      }

      id = R.id.s1;
      ImageView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s2;
      ImageView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s3;
      ImageView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.s4;
      ImageView s4 = ViewBindings.findChildViewById(rootView, id);
      if (s4 == null) {
        break missingId;
      }

      id = R.id.s5;
      ImageView s5 = ViewBindings.findChildViewById(rootView, id);
      if (s5 == null) {
        break missingId;
      }

      id = R.id.s6;
      ImageView s6 = ViewBindings.findChildViewById(rootView, id);
      if (s6 == null) {
        break missingId;
      }

      id = R.id.s7;
      ImageView s7 = ViewBindings.findChildViewById(rootView, id);
      if (s7 == null) {
        break missingId;
      }

      id = R.id.scaleListView;
      RecyclerView scaleListView = ViewBindings.findChildViewById(rootView, id);
      if (scaleListView == null) {
        break missingId;
      }

      id = R.id.scaleNotesContainer;
      LinearLayout scaleNotesContainer = ViewBindings.findChildViewById(rootView, id);
      if (scaleNotesContainer == null) {
        break missingId;
      }

      id = R.id.separator;
      LinearLayout separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.signatureFlipper;
      ViewFlipper signatureFlipper = ViewBindings.findChildViewById(rootView, id);
      if (signatureFlipper == null) {
        break missingId;
      }

      id = R.id.signatureKeyContainer;
      LinearLayout signatureKeyContainer = ViewBindings.findChildViewById(rootView, id);
      if (signatureKeyContainer == null) {
        break missingId;
      }

      id = R.id.sound_menu_title;
      TextView soundMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundMenuTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class throws a
      // ClassCastException even when every child was found.
      return new FragmentDialogScalesBinding((ConstraintLayout) rootView, b1, b2, b3, b4, b5, b6,
          b7, cancelButton, confirmButton, guideline19, helpImageView, keyTextView, s0, s1, s2, s3,
          s4, s5, s6, s7, scaleListView, scaleNotesContainer, separator, signatureFlipper,
          signatureKeyContainer, soundMenuTitle);
    }
    // getResourceName turns the numeric id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface when bind is called, instead of as a null field on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
