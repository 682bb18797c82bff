/*
 * Wraps the layout_lesson_option layout, a LinearLayout root with a required title TextView inside
 * it. The root doubles as soundRowContainer. bind looks up the title by id and throws when it is
 * absent, so a returned binding always holds both views.
 */
package com.gardevel.telnoto.scales.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gardevel.telnoto.scales.R;

public final class LayoutLessonOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout soundRowContainer;

  @NonNull
  public final TextView soundTitleTextview;

  private LayoutLessonOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout soundRowContainer, @NonNull TextView soundTitleTextview) {
    this.rootView = rootView;
    this.soundRowContainer = soundRowContainer;
    this.soundTitleTextview = soundTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds afterwards on request. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_lesson_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonOptionBinding bind(@NonNull View rootView) {
    // The root itself serves as the row container. A non-LinearLayout root throws
    // ClassCastException.
    LinearLayout soundRowContainer = (LinearLayout) rootView;

    int id;
    // The labelled block lets a missing view break out to a single error path, keeping in id which
    // view was not found.
    missingId: {
      id = R.id.sound_title_textview;
      TextView soundTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (soundTitleTextview == null) {
        break missingId;
      }

      return new LayoutLessonOptionBinding((LinearLayout) rootView, soundRowContainer,
          soundTitleTextview);
    }
    // Reports the missing view by its resource name, such as its package and id, in the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
