/*
 * Ties the views of the dialog_fragment_sound_menu layout to typed fields. The inflate overloads
 * build the tree and hand its root to bind. bind checks six required child ids in order and takes
 * linearLayout from the root itself by cast. A missing id ends bind with a NullPointerException
 * naming it; otherwise the private constructor stores the views.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.gardevel.telnoto.scales.R;

public final class DialogFragmentSoundMenuBinding implements ViewBinding {
  /**
   * Same object as linearLayout, which bind takes from the cast root instead of looking it up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ListView categoryListView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final ListView soundListView;

  @NonNull
  public final TextView soundMenuTitle;

  private DialogFragmentSoundMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelButton, @NonNull ListView categoryListView,
      @NonNull MaterialButton confirmButton, @NonNull Guideline guideline7,
      @NonNull ConstraintLayout linearLayout, @NonNull ListView soundListView,
      @NonNull TextView soundMenuTitle) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.categoryListView = categoryListView;
    this.confirmButton = confirmButton;
    this.guideline7 = guideline7;
    this.linearLayout = linearLayout;
    this.soundListView = soundListView;
    this.soundMenuTitle = soundMenuTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSoundMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSoundMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root, not the parent; a given parent only shapes
    // the layout parameters.
    View root = inflater.inflate(R.layout.dialog_fragment_sound_menu, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSoundMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cancelButton;
      // Lookups search only below the root, first match in child order; a view of another class
      // under the id throws ClassCastException on assignment.
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.category_list_view;
      ListView categoryListView = ViewBindings.findChildViewById(rootView, id);
      if (categoryListView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      // The lookup never inspects the root itself, so the root is cast instead; a root of another
      // type throws ClassCastException before the last two ids are checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.sound_list_view;
      ListView soundListView = ViewBindings.findChildViewById(rootView, id);
      if (soundListView == null) {
        break missingId;
      }

      id = R.id.sound_menu_title;
      TextView soundMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundMenuTitle == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same cast root.
      return new DialogFragmentSoundMenuBinding((ConstraintLayout) rootView, cancelButton,
          categoryListView, confirmButton, guideline7, linearLayout, soundListView, soundMenuTitle);
    }
    // For example, with sound_list_view absent, the four views found earlier are discarded and the
    // message ends in package:id/sound_list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
